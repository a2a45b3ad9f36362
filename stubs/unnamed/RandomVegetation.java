// Stand-in for the game's RandomVegetation: only the members the sources use.
package unnamed;

public class RandomVegetation {
    public void generate(World world, java.util.Random random, BlockPos p2) {
    }
}
