// Stand-in for the game's NameCipher: only the members the sources use.
package unnamed;

public class NameCipher {
    public static String unscrambleName(String emptyString) {
        return emptyString;
    }

    public static String decrypt(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }
}
