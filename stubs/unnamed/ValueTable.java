// Stand-in for the game's ValueTable: only the members the sources use.
package unnamed;

public class ValueTable {
    public Wrapper getColumn(String id) {
        return null;
    }

    public boolean hasEntry(String name, Wrapper meta) {
        return false;
    }

    public ValueHolder getEntry(String name, Wrapper meta) {
        return null;
    }
}
