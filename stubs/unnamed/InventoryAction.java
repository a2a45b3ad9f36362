// Stand-in for the game's InventoryAction: only the members the sources use.
package unnamed;

public class InventoryAction {
    public InventoryAction(ItemContainer container, int id, int slot, int mode) {
    }

    public boolean canMerge(ItemStack stack) {
        return false;
    }

    public void onTake(ItemStack stack, int taken) {
    }

    public void onClose(StackHolder holder, ItemStack aiming) {
    }

    public void flush(ItemStack stack) {
    }

    public ItemStack takeSome(int num) {
        return null;
    }

    public boolean isAiming() {
        return false;
    }

    public Count getCount() {
        return null;
    }
}
