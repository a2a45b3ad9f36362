// Stand-in for the game's AnvilInventory: only the members the sources use.
package unnamed;

public class AnvilInventory {
    public ItemStack getStack(int i) {
        return null;
    }

    public void removeItems(int i, int p1) {
    }

    public void setStack(int i, ItemStack repairItem) {
    }
}
