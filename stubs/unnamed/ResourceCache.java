// Stand-in for the game's ResourceCache: only the members the sources use.
package unnamed;

public class ResourceCache {
    public PoolEntry getCached(RenderContext ctx) {
        return null;
    }
}
