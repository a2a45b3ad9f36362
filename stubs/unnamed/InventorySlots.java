// Stand-in for the game's InventorySlots: only the members the sources use.
package unnamed;

public class InventorySlots extends TileEntity {

    public Slot get(int index) {
        return null;
    }

    public void removeListener(AnvilScreen p0) {
    }

    public void addListener(AnvilScreen p0) {
    }

    public Slot getSlot(int p0) {
        return null;
    }
}
