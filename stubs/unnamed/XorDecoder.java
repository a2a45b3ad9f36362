// Stand-in for the game's XorDecoder: only the members the sources use.
package unnamed;

public class XorDecoder {
    public static String xorDecode(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }

    public static String xorChars(String p0) {
        return p0;
    }
}
