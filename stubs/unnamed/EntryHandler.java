// Stand-in for the game's EntryHandler: only the members the sources use.
package unnamed;

public class EntryHandler {
    public EntryData loadData() {
        return null;
    }

    public void flush() {
    }
}
