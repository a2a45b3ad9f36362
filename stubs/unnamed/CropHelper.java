// Stand-in for the game's CropHelper: only the members the sources use.
package unnamed;

public class CropHelper {
    public static float getGrowthChance(Block p0, World world, BlockPos pos) {
        return 0;
    }
}
