// Stand-in for the game's SlabStrings: only the members the sources use.
package unnamed;

public class SlabStrings {
    public static String unscramble(String p0) {
        return p0;
    }
}
