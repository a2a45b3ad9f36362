// Stand-in for the game's ContainerMenu: only the members the sources use.
package unnamed;

public class ContainerMenu extends Container {
    public Slots slots;

    public Listeners listeners;

    public ItemStack getEnchantPreview(Player p_getEnchantPreview_1_, int p_getEnchantPreview_2_) {
        return null;
    }

    public boolean moveItemStackTo(ItemStack itemstack1, int p1, int p2, boolean p3) {
        return false;
    }

    public void setProperty(int p_setProperty_1_, int p_setProperty_2_) {
    }

    public boolean enchantItem(Player player, int i) {
        return false;
    }

    public void addSlotListener(ContainerListener listener) {
    }

    public void slotsChanged(EnchantContainer inventory) {
    }

    public void removed(Player p_removed_1_0_) {
    }

    public void broadcastData() {
    }

    public boolean stillValid(Player p_stillValid_1_0_) {
        return false;
    }
}
