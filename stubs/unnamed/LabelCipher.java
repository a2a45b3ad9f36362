// Stand-in for the game's LabelCipher: only the members the sources use.
package unnamed;

public class LabelCipher {
    public static String decodeString(String p0) {
        return p0;
    }

    public static String unscramble(String p0) {
        return p0;
    }
}
