// Stand-in for the game's InventoryHandler: only the members the sources use.
package unnamed;

public class InventoryHandler {
    public void markDirty() {
    }
}
