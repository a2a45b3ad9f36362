// Stand-in for the game's Pending: only the members the sources use.
package unnamed;

public class Pending {
    public boolean isEmpty() {
        return false;
    }

    public void clear() {
    }
}
