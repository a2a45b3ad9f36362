// Stand-in for the game's TagList: only the members the sources use.
package unnamed;

public class TagList extends NbtList {
    public int size() {
        return 0;
    }

    public TagCompound getCompound(int i) {
        return null;
    }

    public void add(TagCompound entry) {
    }
}
