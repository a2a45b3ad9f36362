// Stand-in for the game's ChunkHolderBase: only the members the sources use.
package unnamed;

public class ChunkHolderBase extends ServerWorld {
    public ChunkHolderBase() {
        super(null, null, null, null, false);
    }

    public int getCount(Class p0) {
        return 0;
    }

    public Random random;

    public WorldBorder getWorldBorder() {
        return null;
    }

    public BlockPos getInfo() {
        return null;
    }

    public BlockState getBlockState(BlockPos blockPos) {
        return null;
    }

    public boolean isPlayerNear(float blockX, int curY, float blockZ, double p3) {
        return false;
    }

    public ChunkManager.SpawnListEntry getSpawnEntry(SpawnGroup spawnGroup, BlockPos spawnPos) {
        return null;
    }

    public boolean canSpawnEntry(SpawnGroup spawnGroup, ChunkManager.SpawnListEntry spawnEntry, BlockPos spawnPos) {
        return false;
    }

    public void spawnEntity(EntityBase entity) {
    }

    public Object players;

    public Object getDifficulty(BlockPos p0) {
        return null;
    }
}
