// Stand-in for the game's AnvilContainer: only the members the sources use.
package unnamed;

public class AnvilContainer extends InventorySlots {
    public int cost;

    public AnvilContainer(PlayerInventory inventory, BlockPos pos, ThePlayer thePlayer) {
    }

    public Slot getSlot(int p0) {
        return null;
    }

    public void updateItemName(String modifier) {
    }
}
