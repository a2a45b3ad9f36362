// Stand-in for the game's NameDecoder: only the members the sources use.
package unnamed;

public class NameDecoder {
    public static String decodeString(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }

    public static String unscramble(String p0) {
        return p0;
    }
}
