// Stand-in for the game's ItemSlot: only the members the sources use.
package unnamed;

public class ItemSlot {
    public int count;

    public ItemSlot(ItemContainer owner, int left, int top, int width) {
    }

    public boolean accepts(ItemEntry leftEntry) {
        return false;
    }

    public int getStackLimit(ItemEntry entry) {
        return 0;
    }

    public Item getItem() {
        return null;
    }

    public int getMetadata() {
        return 0;
    }

    public NbtTag getTag() {
        return null;
    }

    public void setTag(NbtTag p0) {
    }

    public ItemSlot(Item p0, int p1, int p2) {
    }
}
