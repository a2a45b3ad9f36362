// Stand-in for the game's ItemContainer: only the members the sources use.
package unnamed;

public class ItemContainer {
    public ItemList getList() {
        return null;
    }

    public ItemStack get(int p0) {
        return null;
    }

    public void set(int p0, ItemStack session1) {
    }
}
