// Stand-in for the game's CommandStrings: only the members the sources use.
package unnamed;

public class CommandStrings {
    public static String decode(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String JE(String p0) {
        return p0;
    }

    public static String decodeXor(String p0) {
        return p0;
    }
}
