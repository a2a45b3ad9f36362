// Stand-in for the game's WaterFeature: only the members the sources use.
package unnamed;

public class WaterFeature {
    public WaterFeature(Object flowingWater) {
    }

    public void generate(World world, java.util.Random random, BlockPos pos) {
    }
}
