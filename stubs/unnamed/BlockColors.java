// Stand-in for the game's BlockColors: only the members the sources use.
package unnamed;

public class BlockColors {
    public static int getColor(BlockAccess blockAccess, BlockState state, BlockPos origin, RenderContext context) {
        return 0;
    }
}
