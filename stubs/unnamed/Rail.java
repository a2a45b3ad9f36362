// Stand-in for the game's Rail: only the members the sources use.
package unnamed;

public class Rail {
    public Rail(World world, BlockPos blockpos, IBlockState iblockstate) {
    }

    public int getNumNeighbors() {
        return 0;
    }
}
