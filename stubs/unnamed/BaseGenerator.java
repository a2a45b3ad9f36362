// Stand-in for the game's BaseGenerator: only the members the sources use.
package unnamed;

public class BaseGenerator {
    public PlantBlock getFeature(BlockState state, java.util.Random random, int modifier) {
        return null;
    }

    public int getAmount(java.util.Random random) {
        return 0;
    }

    public BaseGenerator(BlockRegistry p0) {
    }

    public void setBlock(BlockVariants p0) {
    }
}
