// Stand-in for the game's ShulkerBoxInventory: only the members the sources use.
package unnamed;

public class ShulkerBoxInventory implements Inventory {
    public ShulkerBoxInventory(ShulkerBoxContainer p0, int p1, int p2) {
    }

    public ItemStack getSlot(int i) {
        return null;
    }
}
