// Stand-in for the game's WorldServer: only the members the sources use.
package unnamed;

public class WorldServer extends WorldObj {
    public WorldProvider provider;

    public Profiler profiler;

    public ChunkProvider chunkProvider;

    public World world;

    public SaveHandler getSaveHandler() {
        return null;
    }

    public WorldBorder getWorldBorder() {
        return null;
    }

    public WorldInfo getWorldInfo() {
        return null;
    }

    public BlockPos getSpawnPoint() {
        return null;
    }

    public GameRules getGameRules() {
        return null;
    }

    public void spawnEntityInWorld(Entity mount) {
    }

    public void updateEntityWithOptionalForce(Entity entity, boolean p1) {
    }

    public BlockPos getSpawnCoordinate() {
        return null;
    }

    public DefaultTeleporter getDefaultTeleporter() {
        return null;
    }

    public PlayerManager getPlayerManager() {
        return null;
    }

    public void spawnEntityInWorld(ServerPlayer entityplayermp1) {
    }

    public void removeEntity(ServerPlayer j) {
    }

    public boolean isRaining() {
        return false;
    }

    public float getRainStrength(float p0) {
        return 0;
    }

    public float getThunderStrength(float p0) {
        return 0;
    }

    public void removeEntityDangerously(ServerPlayer entityplayermp) {
    }

    public EntityTracker getEntityTracker() {
        return null;
    }

    public Difficulty getDifficulty() {
        return null;
    }

    public Scoreboard getScoreboard() {
        return null;
    }

    public long getWorldTime() {
        return 0;
    }

    public long getTotalWorldTime() {
        return 0;
    }

    public CollidingBoundingBoxes getCollidingBoundingBoxes(ServerPlayer entityplayermp1, Object p1) {
        return null;
    }

    public void spawnParticle(Particle p0, double posX, double p2, double posZ, int p4, double p5, double p6, double p7, double p8) {
    }
}
