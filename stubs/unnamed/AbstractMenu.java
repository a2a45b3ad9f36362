// Stand-in for the game's AbstractMenu: only the members the sources use.
package unnamed;

public class AbstractMenu extends Container {
    public Listeners listeners;

    public Slots slots;

    public void broadcastChanges() {
    }

    public void setData(int id, int data) {
    }

    public boolean stillValid(Player player) {
        return false;
    }

    public void addSlotListener(ContainerListener listener) {
    }

    public ItemStack quickMoveStack(Player player, int index) {
        return null;
    }

    public boolean moveItemStackTo(ItemStack slotStack, int p1, int p2, boolean p3) {
        return false;
    }
}
