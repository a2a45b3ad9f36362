// Stand-in for the game's ScreenStrings: only the members the sources use.
package unnamed;

public class ScreenStrings {
    public static String decodeString(String p0) {
        return p0;
    }

    public static String decode(String p0) {
        return p0;
    }
}
