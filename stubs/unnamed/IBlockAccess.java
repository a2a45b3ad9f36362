// Stand-in for the game's IBlockAccess: only the members the sources use.
package unnamed;

public class IBlockAccess extends BlockAccess {
    public BlockState getBlockState(BlockPos pos) {
        return null;
    }

    public Object getBiome() {
        return null;
    }
}
