// Stand-in for the game's DefaultedList: only the members the sources use.
package unnamed;

public class DefaultedList {
    public DefaultedList(Object p0, int p1, int p2) {
    }

    public void setStack(int p0, ItemStack p1) {
    }

    public Stack getStack(int p0) {
        return null;
    }
}
