// Stand-in for the game's IInventory: only the members the sources use.
package unnamed;

public class IInventory extends BlockEntity implements Inventory {
    public void swapSlots(int first, int second) {
    }

    public boolean hasItem(EntityPlayer player) {
        return false;
    }

    public int getCount() {
        return 0;
    }

    public TextComponent getDisplayName() {
        return null;
    }

    public void setInventorySlotContents(int p0, ItemStack is1) {
    }

    public int size() {
        return 0;
    }

    public void clear() {
    }
}
