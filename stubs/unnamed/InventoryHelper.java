// Stand-in for the game's InventoryHelper: only the members the sources use.
package unnamed;

public class InventoryHelper {
    public static void dropContents(World world, BlockPos pos, FurnaceEntity p2) {
    }
}
