// Stand-in for the game's InventorySlots: only the members the sources use.
package unnamed;

public class InventorySlots extends TileEntity {
    public Slots slots;

    public Slot get(int index) {
        return null;
    }

    public void removeListener(AnvilScreen p0) {
    }

    public void addListener(AnvilScreen p0) {
    }

    public void slotClick(Object p0, int parInt2, int parInt3, Player p3) {
    }

    public Slot getSlot(int p0) {
        return null;
    }
}
