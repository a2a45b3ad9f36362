// Stand-in for the game's BlockMatchUtils: only the members the sources use.
package unnamed;

public class BlockMatchUtils {
    public static boolean matches(BlockMatcher matcher, BlockEntry[] blockEntries) {
        return false;
    }
}
