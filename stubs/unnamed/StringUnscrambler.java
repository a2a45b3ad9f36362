// Stand-in for the game's StringUnscrambler: only the members the sources use.
package unnamed;

public class StringUnscrambler {
    public static String unscramble(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
