// Stand-in for the game's NewSlabStrings: only the members the sources use.
package unnamed;

public class NewSlabStrings {
    public static String unscramble(String p0) {
        return p0;
    }
}
