// Stand-in for the game's EnchantContainer: only the members the sources use.
package unnamed;

public class EnchantContainer implements Inventory {
    public ItemStack getStack(int p0) {
        return null;
    }

    public void setStack(int p0, ItemStack p1) {
    }

    public void clearContents() {
    }

    public int getCount() {
        return 0;
    }

    public ItemStack getSlot(int i) {
        return null;
    }
}
