// Stand-in for the game's hopper container, which ConfigGui shows: only the members the sources use.
package unnamed;

public class HopperContainer extends Container {
    public HopperContainer(PlayerInventory playerInventory, Inventory inventory, ThePlayer player) {
    }
}
