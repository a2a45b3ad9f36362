// Stand-in for the game's FurnaceContainer: only the members the sources use.
package unnamed;

public class FurnaceContainer extends InventorySlots {
    public FurnaceContainer(PlayerInventory playerInventory, FurnaceInventory furnaceInventory) {
    }
}
