// Stand-in for the game's ChunkManager: only the members the sources use.
package unnamed;

public class ChunkManager {
    public static class SpawnListEntry {
        public Type type;

        public int min;

        public int max;
    }

    public float getWeight() {
        return 0;
    }

    public java.util.List getEntries(SpawnGroup p0) {
        return null;
    }

    public void trackEntity(Entity entity) {
    }

    public void untrackEntity(Entity entity) {
    }

    public SpawnSite findSite(BlockPos p0, int p1) {
        return null;
    }

    public Sites getSites() {
        return null;
    }
}
