// Stand-in for the game's Slots: only the members the sources use.
package unnamed;

public class Slots extends InventorySlots {
    public Slots(PlayerInventory playerInventory, World world) {
    }

    public int[] levels;

    public int[] ids;

    public long seed;

    public int getLevel() {
        return 0;
    }

    public boolean canClick(Player p0, int i) {
        return false;
    }

    public String name;

    public Config getConfig() {
        return null;
    }

    public boolean contains(ItemStack p0) {
        return false;
    }

    public void clear() {
    }

    public int size() {
        return 0;
    }

    public Object windowId;
}
