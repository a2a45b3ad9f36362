// Stand-in for the game's DataLookup: only the members the sources use.
package unnamed;

public class DataLookup {
    public Object lookup(DataKey key) {
        return null;
    }

    public Object lookup(StructureLoader p0) {
        return null;
    }
}
