// Stand-in for the game's BlockMatcher: only the members the sources use.
package unnamed;

public class BlockMatcher {
    public static Object forBlock(Block p0) {
        return null;
    }
}
