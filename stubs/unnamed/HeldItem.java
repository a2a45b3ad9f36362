// Stand-in for the game's HeldItem: only the members the sources use.
package unnamed;

public class HeldItem {
    public int count;

    public boolean isAlive() {
        return false;
    }

    public Object copy() {
        return null;
    }

    public Object getKey() {
        return null;
    }
}
