// Stand-in for the game's SelectionEntry: only the members the sources use.
package unnamed;

public class SelectionEntry {
    public SelectionEntry(Object p0) {
    }

    public SelectionEntry(int id1, int count) {
    }
}
