// Stand-in for the game's ItemIcon: only the members the sources use.
package unnamed;

public class ItemIcon {
    public ItemIcon(ItemType itemv, int p1, Object p2) {
    }

    public Object getItem() {
        return null;
    }
}
