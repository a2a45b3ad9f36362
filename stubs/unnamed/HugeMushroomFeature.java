// Stand-in for the game's HugeMushroomFeature: only the members the sources use.
package unnamed;

public class HugeMushroomFeature {
    public void generate(World world, java.util.Random random, BlockPos p2) {
    }
}
