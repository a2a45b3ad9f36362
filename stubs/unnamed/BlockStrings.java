// Stand-in for the game's BlockStrings: only the members the sources use.
package unnamed;

public class BlockStrings {
    public static String decodeString(String p0) {
        return p0;
    }
}
