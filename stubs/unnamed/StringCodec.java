// Stand-in for the game's StringCodec: only the members the sources use.
package unnamed;

public class StringCodec {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String decodeText(String p0) {
        return p0;
    }

    public static String unscramble(String p0) {
        return p0;
    }

    public static String xorTransform(String p0) {
        return p0;
    }
}
