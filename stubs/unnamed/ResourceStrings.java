// Stand-in for the game's ResourceStrings: only the members the sources use.
package unnamed;

public class ResourceStrings {
    public static String decode(String p0) {
        return p0;
    }

    public static String unscramble(String p0) {
        return p0;
    }
}
