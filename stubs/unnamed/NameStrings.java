// Stand-in for the game's NameStrings: only the members the sources use.
package unnamed;

public class NameStrings {
    public static String decode(String p0) {
        return p0;
    }

    public static String xorDecode(String p0) {
        return p0;
    }

    public static String decodeString(String p0) {
        return p0;
    }
}
