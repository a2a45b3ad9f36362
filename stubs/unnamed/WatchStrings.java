// Stand-in for the game's WatchStrings: only the members the sources use.
package unnamed;

public class WatchStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
