// Stand-in for the game's StructureCache: only the members the sources use.
package unnamed;

public class StructureCache {
    public StructureCache(StructureDataProvider p0) {
    }

    public void reloadCache() {
    }
}
