// Stand-in for the game's StringPool: only the members the sources use.
package unnamed;

public class StringPool {
    public static String JE(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }

    public static String get(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String xorTransform(String p0) {
        return p0;
    }

    public static String xorDecode(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }
}
