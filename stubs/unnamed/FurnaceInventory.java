// Stand-in for the game's FurnaceInventory: only the members the sources use.
package unnamed;

public class FurnaceInventory {
    public DisplayName getDisplayName() {
        return null;
    }

    public int getSlotLimit(int p0) {
        return 0;
    }
}
