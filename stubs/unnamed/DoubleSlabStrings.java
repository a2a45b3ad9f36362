// Stand-in for the game's DoubleSlabStrings: only the members the sources use.
package unnamed;

public class DoubleSlabStrings {
    public static String unscramble(String p0) {
        return p0;
    }
}
