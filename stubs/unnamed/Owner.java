// Stand-in for the game's Owner: only the members the sources use.
package unnamed;

public class Owner {
    public void notifyChanged(Node p0) {
    }

    public Bounds getBounds() {
        return null;
    }

    public void setDirty(boolean p0) {
    }

    public void refresh() {
    }

    public int x;

    public int z;

    public NbtList getId() {
        return null;
    }

    public String getName() {
        return null;
    }
}
