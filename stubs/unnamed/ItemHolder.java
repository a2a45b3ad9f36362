// Stand-in for the game's ItemHolder: only the members the sources use.
package unnamed;

public class ItemHolder {
    public boolean hasItem() {
        return false;
    }

    public Data getData() {
        return null;
    }

    public ItemType getType() {
        return null;
    }
}
