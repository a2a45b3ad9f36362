// Stand-in for the game's NbtKeyDecoder: only the members the sources use.
package unnamed;

public class NbtKeyDecoder {
    public static String unscramble(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
