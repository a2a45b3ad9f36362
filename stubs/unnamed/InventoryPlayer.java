// Stand-in for the game's InventoryPlayer: only the members the sources use.
package unnamed;

public class InventoryPlayer extends BlockEntity implements Inventory {

    public int currentSlot;

    public int currentItem;

    public ItemStack[] mainInventory;

    public ItemStack getCurrentItem() {
        return null;
    }

    public boolean addItemStackToInventory(ItemStack p0) {
        return false;
    }

    public void decrementSlot(int p0, int p1) {
    }
}
