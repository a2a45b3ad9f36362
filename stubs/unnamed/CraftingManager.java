// Stand-in for the game's CraftingManager: only the members the sources use.
package unnamed;

public class CraftingManager {
    public static CraftingManager getInstance() {
        return null;
    }

    public ItemStack[] getRemainingItems(AnvilInventory p0, World world) {
        return null;
    }

    public java.util.List getList() {
        return null;
    }

    public java.util.Map getMap() {
        return null;
    }
}
