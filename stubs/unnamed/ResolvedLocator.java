// Stand-in for the game's ResolvedLocator: only the members the sources use.
package unnamed;

public class ResolvedLocator extends Resource {
    public ResolvedLocator(String basePath, Resource p1, Resource resolution) {
    }

    public ResolvedLocator(String basePath, Resource p1, Resource resolution, EntryData data) {
    }
}
