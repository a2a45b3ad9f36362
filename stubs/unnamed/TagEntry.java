// Stand-in for the game's TagEntry: only the members the sources use.
package unnamed;

public class TagEntry {
    public TagEntry(String tag) {
    }

    public void write(NbtCompound data) {
    }

    public void read(NbtCompound data) {
    }
}
