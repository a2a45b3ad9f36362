// Stand-in for the game's ExpiryStrings: only the members the sources use.
package unnamed;

public class ExpiryStrings {
    public static String decode(String p0) {
        return p0;
    }

    public static String decodeText(String p0) {
        return p0;
    }

    public static String xorDecode(String p0) {
        return p0;
    }
}
