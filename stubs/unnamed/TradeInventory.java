// Stand-in for the game's TradeInventory: only the members the sources use.
package unnamed;

public class TradeInventory {
    public int getSizeInventory() {
        return 0;
    }

    public ItemStack getStackInSlot(int i) {
        return null;
    }

    public ItemStack addItem(ItemStack stack) {
        return null;
    }

    public void setInventorySlotContents(int j, ItemStack ItemStack) {
    }

    public void decrStackSize(int i, int p1) {
    }

    public TradeInventory(String p0, boolean p1, int p2) {
    }
}
