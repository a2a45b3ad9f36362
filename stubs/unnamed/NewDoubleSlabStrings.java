// Stand-in for the game's NewDoubleSlabStrings: only the members the sources use.
package unnamed;

public class NewDoubleSlabStrings {
    public static String unscramble(String p0) {
        return p0;
    }
}
