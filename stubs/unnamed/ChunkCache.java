// Stand-in for the game's ChunkCache: only the members the sources use.
package unnamed;

public class ChunkCache {
    public static int DEFAULT_KEY;

    public int config;

    public Chunk[][] ALT_PREFIX;

    public ChunkCache(Entity entity, BlockPos from, BlockPos to, int padding) {
    }

    public BlockState getState(BlockPos a) {
        return null;
    }

    public ChunkData getChunkData(BlockPos a) {
        return null;
    }

    public int getLight(BlockPos a, int a2) {
        return 0;
    }

    public Chunk getChunk(BlockPos p0) {
        return null;
    }
}
