// Stand-in for the game's TextCodec: only the members the sources use.
package unnamed;

public class TextCodec {
    public static String decodeText(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String unscramble(String p0) {
        return p0;
    }

    public static String xorText(String config) {
        return config;
    }
}
