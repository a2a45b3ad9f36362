// Stand-in for the game's ManagedChunks: only the members the sources use.
package unnamed;

public class ManagedChunks {
    public boolean contains(ChunkPos p0) {
        return false;
    }

    public void clear() {
    }

    public void add(ChunkPos chunkPos) {
    }

    public void remove(ChunkPos chunkPos) {
    }
}
