// Stand-in for the game's AbstractSlot: only the members the sources use.
package unnamed;

public class AbstractSlot {
    public AbstractSlot(int id, SlotType type, int weight, SlotGroup group) {
    }

    public void setLabel(String p0) {
    }

    public int getSize(int index) {
        return 0;
    }

    public int getOffset(int index) {
        return 0;
    }

    public int getMaxIndex() {
        return 0;
    }
}
