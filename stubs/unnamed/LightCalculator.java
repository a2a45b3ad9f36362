// Stand-in for the game's LightCalculator: only the members the sources use.
package unnamed;

public class LightCalculator {
    public static int combine(BlockPos block, int level) {
        return 0;
    }
}
