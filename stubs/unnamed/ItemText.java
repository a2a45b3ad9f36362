// Stand-in for the game's ItemText: only the members the sources use.
package unnamed;

public class ItemText {
    public static String decodeString(String p0) {
        return p0;
    }
}
