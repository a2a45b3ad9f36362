// Stand-in for the game's KeyStrings: only the members the sources use.
package unnamed;

public class KeyStrings {
    public static String decode(String p0) {
        return p0;
    }

    public static String xorDecode(String p0) {
        return p0;
    }
}
