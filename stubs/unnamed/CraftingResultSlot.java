// Stand-in for the game's CraftingResultSlot: only the members the sources use.
package unnamed;

public class CraftingResultSlot {
    public CraftingResultSlot(Player player, ShulkerBoxInventory contents, IInventory placeholder, int p3, int p4, int p5) {
    }
}
