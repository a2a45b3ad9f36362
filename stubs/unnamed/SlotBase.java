// Stand-in for the game's SlotBase: only the members the sources use.
package unnamed;

public class SlotBase {
    public Entries entries;

    public Bounds bounds;

    public SlotBase(Container container) {
    }

    public SlotBase(int seed) {
    }

    public int getMaxCount(int slot) {
        return 0;
    }

    public Object first;

    public Object last;
}
