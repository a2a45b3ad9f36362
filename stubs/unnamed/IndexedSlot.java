// Stand-in for the game's IndexedSlot: only the members the sources use.
package unnamed;

public class IndexedSlot {
    public int getIndex() {
        return 0;
    }

    public int getSlot() {
        return 0;
    }
}
