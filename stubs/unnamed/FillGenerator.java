// Stand-in for the game's FillGenerator: only the members the sources use.
package unnamed;

public class FillGenerator {
    public void tryAction(Level world, java.util.Random random, BlockPos target) {
    }

    public FillGenerator(Block p0) {
    }
}
