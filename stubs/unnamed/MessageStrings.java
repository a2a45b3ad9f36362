// Stand-in for the game's MessageStrings: only the members the sources use.
package unnamed;

public class MessageStrings {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String xorDecode(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }

    public static String JE(String p0) {
        return p0;
    }
}
