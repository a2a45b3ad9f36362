// Stand-in for the game's TileStore: only the members the sources use.
package unnamed;

import java.util.List;

public interface TileStore {
    public default boolean isDone() {
        return false;
    }

    public default boolean canStay(TileStore store, Chunk chn, int tx, int tz) {
        return false;
    }

    public default void moveTo(TileStore target, int tx, int tz) {
    }

    public default boolean isLoaded(int x, int z) {
        return false;
    }

    public default List findAll(TileFilter box, BlockPos pos) {
        return null;
    }

    public default boolean canPlace(boolean b, ProgressListener v) {
        return false;
    }

    public default Chunk getTile(BlockPos pos) {
        return null;
    }

    public default int getSize() {
        return 0;
    }

    public default void clear() {
    }

    public default String describe() {
        return null;
    }

    public default boolean isEmpty() {
        return false;
    }

    public default Chunk getChunk(int x, int z) {
        return null;
    }

    public default void setTile(Chunk chn, int x, int z) {
    }

    public default BlockPos findOne(Level server, String d, BlockPos pos) {
        return null;
    }
}
