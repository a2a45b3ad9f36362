// Stand-in for the game's ScreenContainer: only the members the sources use.
package unnamed;

public class ScreenContainer extends InventorySlots {
    public ScreenContainer(Player player, Inventory inventory) {
    }
}
