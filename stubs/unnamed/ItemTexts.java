// Stand-in for the game's ItemTexts: only the members the sources use.
package unnamed;

public class ItemTexts {
    public static String decode(String p0) {
        return p0;
    }
}
