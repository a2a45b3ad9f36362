// Stand-in for the game's ColorHelper: only the members the sources use.
package unnamed;

public class ColorHelper {
    public static int getWaterColor(BlockGetter world, BlockPos pos) {
        return 0;
    }
}
