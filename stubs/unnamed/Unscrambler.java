// Stand-in for the game's Unscrambler: only the members the sources use.
package unnamed;

public class Unscrambler {
    public static String unscramble(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
