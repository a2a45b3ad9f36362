// Stand-in for the game's LiquidMessages: only the members the sources use.
package unnamed;

public class LiquidMessages {
    public static String decode(String p0) {
        return p0;
    }
}
