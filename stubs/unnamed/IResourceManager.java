// Stand-in for the game's IResourceManager: only the members the sources use.
package unnamed;

public class IResourceManager {
    public IResource getResource(ResourceLocation location) {
        return null;
    }
}
