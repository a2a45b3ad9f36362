// Stand-in for the game's ServerWorld: only the members the sources use.
package unnamed;

import java.util.Collection;
import java.util.List;

public class ServerWorld extends TickingWorld {
    public Random random;

    public WorldRegistry worldRegistry;

    public ChunkSource chunkSource;

    public Profiler profiler;

    public Broadcaster broadcaster;

    public EntityLookup entityLookup;

    public Rng rng;

    public Collection chunkRegions;

    public RemovedEntities removedEntities;

    public ScreenHandle pendingScreen;

    public ChunkProvider chunkProvider;

    public EntityTracker entityTracker;

    public World world;

    public Chunk getChunk(int chunkX, int chunkZ) {
        return null;
    }

    public WorldBorder getWorldBorder() {
        return null;
    }

    public BlockState getBlockState(BlockPos position) {
        return null;
    }

    public static boolean isValidSpawn(ServerWorld world, BlockPos blockPos1) {
        return false;
    }

    public BlockPos getTop(BlockPos p0) {
        return null;
    }

    public void spawnEntity(EntityBase entityInsentient) {
    }

    public WorldInfo getSettings() {
        return null;
    }

    public void setSpawnPoint(BlockPos p0) {
    }

    public void initLevel() {
    }

    public void initChunks() {
    }

    public void removeEntity(Entity block) {
    }

    public void tick() {
    }

    public long getWorldTime() {
        return 0;
    }

    public LevelData getLevelData() {
        return null;
    }

    public long getDayTime() {
        return 0;
    }

    public void unlinkEntity(Entity entity) {
    }

    public BlockState getBlockState(BoxGrid grid) {
        return null;
    }

    public int getCombinedLight(BlockPos block, int level) {
        return 0;
    }

    public int getViewDistance() {
        return 0;
    }

    public void updateLoadedChunks() {
    }

    public Entity getEntityById(int id) {
        return null;
    }

    public CrashReportSection createCrashReport(CrashReport text) {
        return null;
    }

    public void flushCache() {
    }

    public boolean hasChunk(int chunkX, int chunkZ, boolean p2) {
        return false;
    }

    public boolean setBlock(BlockPos pos, BlockState newState, int flags) {
        return false;
    }

    public ChunkSource createChunkSource() {
        return null;
    }

    public void setDayTime(long time) {
    }

    public void playSound(double x, double y, double z, String name, float volume, float pitch, boolean delayed) {
    }

    public void broadcastState() {
    }

    public void removeFromTracked(Entity entity) {
    }

    public void markBlocksDirty(int p0, int p1, int p2, int p3, int p4, int p5) {
    }

    public void addParticle(double x, double y, double z, double vx, double vy, double vz, ParticleOptions options) {
    }

    public boolean addEntity(Entity entity) {
        return false;
    }

    public MinecraftServer getMinecraftServer() {
        return null;
    }

    public int getGameTime() {
        return 0;
    }

    public TileEntity getTileEntity(BlockPos changePos) {
        return null;
    }

    public List getEntitiesInRange(int y, int tempY, int curCoordPortion, int p3, int p4, int p5) {
        return null;
    }

    public Block getBlock() {
        return null;
    }

    public State getState(BlockPos blockpos) {
        return null;
    }

    public WorldInfo getWorldInfo() {
        return null;
    }

    public void removeEntity(ServerPlayer player) {
    }

    public void updateEntityWithForce(ServerPlayer player, boolean p1) {
    }

    public void spawnEntity(ServerPlayer player) {
    }

    public void updateEntity(ServerPlayer player) {
    }

    public boolean hasBlockCollision(BoundingBox below) {
        return false;
    }

    public boolean canPlace(BlockPos blockpos) {
        return false;
    }

    public void uncheckedSet(BlockPos blockpos) {
    }

    public ChunkManager getChunkManager() {
        return null;
    }

    public ChunkSaver getChunkSaver() {
        return null;
    }

    public WorldInfo levelInfo;

    public void setWorldTime(long p0) {
    }

    public void loadChunkBlocks(int cx, int cz, ChunkHolder p2) {
    }

    public Scoreboard getScoreboard() {
        return null;
    }

    public Object getDifficulty() {
        return null;
    }

    public Object getDifficulty(BlockPos p0) {
        return null;
    }

    public ServerWorld(WorldOptions p0, WorldHandle p1, Object p2, Difficulty difficulty, boolean p4) {
    }

    public CollisionBoxes getCollisionBoxes(ServerPlayer player, Object p1) {
        return null;
    }

    public void spawnParticle(ParticleType p0, float p1, float p2, float p3, double p4, double p5, double p6) {
    }
}
