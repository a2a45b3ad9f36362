// Stand-in for the game's Grid: only the members the sources use.
package unnamed;

import com.google.common.base.Predicate;

public class Grid extends BlockPattern {
    public Grid(Predicate[][][] p0) {
    }

    public int getSlotCount() {
        return 0;
    }

    public ItemStack getSlot(int i) {
        return null;
    }

    public ItemStack getSlotAt(int i, int j) {
        return null;
    }
}
