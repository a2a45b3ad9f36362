// Stand-in for the game's SimpleContainer: only the members the sources use.
package unnamed;

public class SimpleContainer extends EnchantContainer {
    public void clearContents() {
    }

    public int getSize() {
        return 0;
    }

    public SimpleContainer(Object p0, boolean p1, int p2) {
    }
}
