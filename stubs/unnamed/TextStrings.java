// Stand-in for the game's TextStrings: only the members the sources use.
package unnamed;

public class TextStrings {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String decryptString(String p0) {
        return p0;
    }

    public static int format(String p0, String s) {
        return 0;
    }

    public static int translate(String p0) {
        return 0;
    }
}
