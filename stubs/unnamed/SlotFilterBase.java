// Stand-in for the game's SlotFilterBase: only the members the sources use.
package unnamed;

public class SlotFilterBase {
    public boolean accepts(FilterInput input) {
        return false;
    }

    public int getSlotCount() {
        return 0;
    }
}
