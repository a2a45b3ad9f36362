// Stand-in for the game's ItemStackArray: only the members the sources use.
package unnamed;

public class ItemStackArray {
    public void setSlot(int p0, int i) {
    }

    public void clearContents() {
    }
}
