// Stand-in for the game's InventoryOwner: only the members the sources use.
package unnamed;

public class InventoryOwner {
    public Slots slots;

    public void markDirty(SimpleInventory p0) {
    }

    public void addSlot(Slot p0) {
    }

    public boolean canUse(Item player) {
        return false;
    }

    public ItemStack transferSlot(Item player, int index) {
        return null;
    }

    public boolean moveItemStack(ItemStack stack, int p1, int p2, boolean p3) {
        return false;
    }

    public void onClosed(Item player) {
    }
}
