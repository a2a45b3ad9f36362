// Stand-in for the game's ChunkHolder: only the members the sources use.
package unnamed;

public class ChunkHolder {
    public int x;

    public int z;

    public int getTopY(BlockPos p0) {
        return 0;
    }

    public int getHeight() {
        return 0;
    }

    public boolean canUnload(boolean saveAll) {
        return false;
    }

    public void setModified(boolean p0) {
    }

    public boolean isPopulated() {
        return false;
    }

    public void startPopulate() {
    }

    public void endPopulate() {
    }

    public void onLoad() {
    }

    public void init(ServerChunkProvider p0, ServerChunkProvider p1, int x, int z) {
    }

    public void onUnload() {
    }

    public boolean removed;

    public Entity holder;

    public void setLastSaveTime(long p0) {
    }

    public void unlinkEntity(Entity entity2) {
    }
}
