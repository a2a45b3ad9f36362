// Stand-in for the game's XorStrings: only the members the sources use.
package unnamed;

public class XorStrings {
    public static String xorString(String p0) {
        return p0;
    }

    public static String JE(String p0) {
        return p0;
    }

    public static String xorDecode(String p0) {
        return p0;
    }

    public static String decodeXor(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
