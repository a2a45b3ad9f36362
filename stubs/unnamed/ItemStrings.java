// Stand-in for the game's ItemStrings: only the members the sources use.
package unnamed;

public class ItemStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
