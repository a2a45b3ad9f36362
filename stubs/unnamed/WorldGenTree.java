// Stand-in for the game's WorldGenTree: only the members the sources use.
package unnamed;

public class WorldGenTree {
    public WorldGenTree(Block p0, int p1) {
    }

    public void generate(World worldIn, java.util.Random rand, BlockPos p2) {
    }
}
