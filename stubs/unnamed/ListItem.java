// Stand-in for the game's ListItem: only the members the sources use.
package unnamed;

public class ListItem {
    public boolean isExclusive() {
        return false;
    }

    public void setOffset(int totalSize) {
    }

    public int getSize() {
        return 0;
    }

    public Usage getUsage() {
        return null;
    }

    public int getIndex() {
        return 0;
    }

    public int getSlot() {
        return 0;
    }

    public enum Usage {
        PRIMARY, SECONDARY, INDEXED
    }
}
