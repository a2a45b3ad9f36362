// Stand-in for the game's MessageCipher: only the members the sources use.
package unnamed;

public class MessageCipher {
    public static String decodeString(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }

    public static String unscrambleMessage(String p0) {
        return p0;
    }

    public static String xorDecode(String p0) {
        return p0;
    }

    public static String unscramble(String p0) {
        return p0;
    }
}
