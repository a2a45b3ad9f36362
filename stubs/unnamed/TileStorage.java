// Stand-in for the game's TileStorage: only the members the sources use.
package unnamed;

import java.util.List;

public interface TileStorage {
    public default boolean isLoaded(int x, int z) {
        return false;
    }

    public default Chunk getChunk(int x, int y) {
        return null;
    }

    public default boolean isDone() {
        return false;
    }

    public default boolean isEmpty() {
        return false;
    }

    public default BlockPos findOne(World world, String name, BlockPos pos) {
        return null;
    }

    public default List findAll(TileFilter tileFilter, BlockPos direction) {
        return null;
    }

    public default void setTile(Chunk chunk, int x, int z) {
    }

    public default int getSize() {
        return 0;
    }

    public default void clear() {
    }

    public default boolean canPlace(boolean runnable, Placement placement) {
        return false;
    }

    public default String describe() {
        return null;
    }

    public default boolean canStay(TileStorage tileKey, Chunk tile, int blob, int chunkMap) {
        return false;
    }

    public default void moveTo(TileStorage storageMap, int originX, int originY) {
    }

    public default Chunk getTile(BlockPos pos) {
        return null;
    }
}
