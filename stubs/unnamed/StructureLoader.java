// Stand-in for the game's StructureLoader: only the members the sources use.
package unnamed;

public class StructureLoader {
    public StructureLoader(LoadContext ctx, DataSource source, StructureCache cache) {
    }

    public DataLookup load() {
        return null;
    }

    public static StructureLoader getInstance() {
        return null;
    }

    public void addTarget(StructureRegistry p0) {
    }

    public static StructureLoader KEY;
}
