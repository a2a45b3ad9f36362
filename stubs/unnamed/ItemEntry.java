// Stand-in for the game's ItemEntry: only the members the sources use.
package unnamed;

public class ItemEntry extends RegistryEntry {
    public ItemEntry(Item item, int p1, int p2) {
    }

    public ItemEntry(String p0, String keyName, ItemName p2, Item item) {
    }

    public RegistryEntry register() {
        return null;
    }

    public Object getItem() {
        return null;
    }
}
