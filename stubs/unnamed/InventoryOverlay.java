// Stand-in for the game's InventoryOverlay: only the members the sources use.
package unnamed;

public class InventoryOverlay {
    public InventoryOverlay(boolean p0, int p1, int p2) {
    }

    public void renderInventoryItem() {
    }
}
