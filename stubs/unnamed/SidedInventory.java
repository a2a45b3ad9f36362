// Stand-in for the game's SidedInventory: only the members the sources use.
package unnamed;

public interface SidedInventory {
    default boolean canTakeItemThroughFace(int index, ItemStack stack, Direction direction) {
        return false;
    }

    default int[] getSlotsForFace(Direction side) {
        return null;
    }

    default boolean canPlaceItemThroughFace(int index, ItemStack itemStackIn, Direction direction) {
        return false;
    }
}
