// Stand-in for the game's Data: only the members the sources use.
package unnamed;

public class Data {

    public int index;

    public int last;

    public int x;

    public int y;

    public TextSource getComponent(String p0) {
        return null;
    }

    public boolean isSpectator() {
        return false;
    }

    public Object copy() {
        return null;
    }

    public NbtList getSlot() {
        return null;
    }
}
