// Stand-in for the game's TextCipher: only the members the sources use.
package unnamed;

public class TextCipher {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String xorTransform(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }

    public static String decodeText(String p0) {
        return p0;
    }

    public static String decryptString(String p0) {
        return p0;
    }

    public static String xorDecode(String p0) {
        return p0;
    }

    public static String unscramble(String p0) {
        return p0;
    }
}
