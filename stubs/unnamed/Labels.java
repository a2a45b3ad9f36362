// Stand-in for the game's Labels: only the members the sources use.
package unnamed;

public class Labels {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String decrypt(String p0) {
        return p0;
    }

    public static String xorDecode(String p0) {
        return p0;
    }

    public static String decodeLabel(String p0) {
        return p0;
    }
}
