// Stand-in for the game's ScreenHandler: only the members the sources use.
package unnamed;

public class ScreenHandler {
    public Slots slots;

    public void onClosed(Player user) {
    }

    public ItemStack quickMove(Player user, int index) {
        return null;
    }

    public Slot getSlot(int p0) {
        return null;
    }

    public boolean insertItem(ItemStack stack, int p1, int p2, boolean p3) {
        return false;
    }

    public boolean canUse(Player user) {
        return false;
    }

    public void addSlot(Slot p0) {
    }
}
