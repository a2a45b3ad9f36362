// Stand-in for the game's IoTexts: only the members the sources use.
package unnamed;

public class IoTexts {
    public static String decode(String p0) {
        return p0;
    }
}
