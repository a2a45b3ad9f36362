// Stand-in for the game's ResourceKey: only the members the sources use.
package unnamed;

public class ResourceKey {
    public ResourceKey(String p0) {
    }

    public ResourceKey() {
    }

    public Object getKey() {
        return null;
    }

    public Object nextRandom(java.util.Random random) {
        return null;
    }
}
