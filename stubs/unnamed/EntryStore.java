// Stand-in for the game's EntryStore: only the members the sources use.
package unnamed;

public class EntryStore {
    public NameTable getEmpty() {
        return null;
    }

    public NameTable getEntry(EntryKey p0) {
        return null;
    }
}
