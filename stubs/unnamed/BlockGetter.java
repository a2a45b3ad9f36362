// Stand-in for the game's BlockGetter: only the members the sources use.
package unnamed;

public class BlockGetter extends BlockAccess {
    public int getLight(BlockPos blockPos, int p1) {
        return 0;
    }

    public BlockState getBlockState(BlockPos pos) {
        return null;
    }
}
