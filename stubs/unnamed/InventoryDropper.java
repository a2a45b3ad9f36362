// Stand-in for the game's InventoryDropper: only the members the sources use.
package unnamed;

public class InventoryDropper {
    public static void dropContents(World world, BlockPos pos, SidedBlockEntity p2) {
    }
}
