// Stand-in for the game's ChunkLoader: only the members the sources use.
package unnamed;

public class ChunkLoader extends ChunkSource {
    public ChunkLoader(TrackedWorld p0) {
    }

    public ChunkLoader() {
    }

    public void prepareResources(World world, Chunk chunk) {
    }

    public void applyResources(World world, Chunk chunk) throws SessionLockException, java.io.IOException {
    }

    public void tick() {
    }

    public void loadChunk(int cx, int cz) {
    }

    public void unloadChunk(int cx, int cz) {
    }

    public void prepareResources(World world, ChunkHolder chunk) {
    }

    public void onStart() {
    }

    public ChunkHolder loadChunk(World world, int x, int z) throws java.io.IOException {
        return null;
    }

    public void onFinish() {
    }

    public void writeChunk(World world, ChunkHolder chunk) throws java.io.IOException {
    }
}
