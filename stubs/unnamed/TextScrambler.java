// Stand-in for the game's TextScrambler: only the members the sources use.
package unnamed;

public class TextScrambler {
    public static String unscramble(String p0) {
        return p0;
    }

    public static String decodeText(String p0) {
        return p0;
    }
}
