// Stand-in for the game's ChunkProvider: only the members the sources use.
package unnamed;

import java.util.List;

public interface ChunkProvider {
    public default boolean isLoaded(int x, int z) {
        return false;
    }

    public default Chunk getChunk(int x, int z) {
        return null;
    }

    public default ChunkHolder loadChunk(int x, int z) {
        return null;
    }

    public default void decorate(Chunk chunk, int n, int n2) {
    }

    public default void flush() {
    }

    public default boolean canSpawnAt(ChunkProvider script, Chunk chunk, int n, int n2) {
        return false;
    }

    public default List getPossibleCreatures(CreatureType creatureType, BlockPos pos) {
        return null;
    }

    public default BlockPos findOne(Level level, String s, BlockPos pos) {
        return null;
    }

    public default int getSize() {
        return 0;
    }

    public default void moveTo(ChunkProvider Addr, int a1, int a2) {
    }

    public default boolean canSave(boolean b, ProgressListener a) {
        return false;
    }

    public default Chunk getChunkAt(BlockPos pos) {
        return null;
    }

    public default String getName() {
        return null;
    }

    public default boolean isEmpty() {
        return false;
    }

    public default boolean isDone() {
        return false;
    }

    public default boolean tick(boolean saveAll, ProgressListener progress) {
        return false;
    }

    public default void onChunkLoad(ChunkHolder chunk, int x, int z) {
    }

    public default ChunkHolder getChunkForPos(BlockPos pos) {
        return null;
    }

    public default void populate(ChunkProvider provider, int x, int z) {
    }

    public default ChunkHolder getOrLoadChunk(int x, int z) {
        return null;
    }

    public default void flushSaves() {
    }

    public default String getStatusText() {
        return null;
    }

    public default BlockPos findStructurePos(Level level, String name, BlockPos pos) {
        return null;
    }

    public default boolean canStay(ChunkProvider provider, ChunkHolder chunk, int x, int z) {
        return false;
    }

    public default boolean isChunkLoaded(int x, int z) {
        return false;
    }

    public default boolean tickUnloads() {
        return false;
    }

    public default int getLoadedCount() {
        return 0;
    }

    public default boolean canSave() {
        return false;
    }

    public default boolean hasPendingWork() {
        return false;
    }
}
