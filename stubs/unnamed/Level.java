// Stand-in for the game's Level: only the members the sources use.
package unnamed;

import com.google.common.base.Predicate;
import java.util.List;

public class Level extends BlockGetter {
    public java.util.Random random;

    public Dimension dimension;

    public boolean isClientSide;

    public int count;

    public java.util.Random config;

    public boolean hasFlag;

    public BlockState getBlockState(BlockPos adjacent) {
        return null;
    }

    public BlockEntity getBlockEntity(BlockPos blockpos) {
        return null;
    }

    public void addBlockEvent(BlockPos blockpos, BeaconBlock p1, int p2, int p3) {
    }

    public Region getChunk(BlockPos pos) {
        return null;
    }

    public WorldInfo getWorldInfo() {
        return null;
    }

    public void addEntity(DyedEntity entity) {
    }

    public void levelEvent(Player p0, int p1, BlockPos p2, int p3) {
    }

    public ChunkAt chunkAt(BlockPos pos) {
        return null;
    }

    public World getWorld() {
        return null;
    }

    public void addEntity(Projectile p0) {
    }

    public TileEntity getTileEntity(World pos) {
        return null;
    }

    public void removeTileEntity(World pos) {
    }

    public BlockState getBlockState(World pos) {
        return null;
    }

    public int getLightLevel(BlockPos blockPos) {
        return 0;
    }

    public void removeBlockEntity(BlockPos pos) {
    }

    public void setBlock(BlockPos pos, BlockState state, int p2) {
    }

    public boolean isEmptyBlock(BlockPos target) {
        return false;
    }

    public NbtCompound getTag() {
        return null;
    }

    public BiomeSource getBiomeSource() {
        return null;
    }

    public Biome getBiome(BlockPos pos) {
        return null;
    }

    public long getSeed() {
        return 0;
    }

    public BlockState getState(BlockPos pos) {
        return null;
    }

    public boolean isRemote;

    public boolean isClient;

    public boolean peer;

    public void addEntity(Menu entityohnoes) {
    }

    public void spawnEntity(Projectile entityarrow) {
    }

    public Light getLight(BlockPos p0) {
        return null;
    }

    public void setBlockState(BlockPos p0, DefaultState p1) {
    }

    public LevelData getLevelData() {
        return null;
    }

    public void levelEvent(int p0, BlockPos p1, int p2) {
    }

    public boolean isBlockSolid(BlockPos p0) {
        return false;
    }

    public static boolean isSupported(Level world, BlockPos p1) {
        return false;
    }

    public void markBlockChanged(BlockPos pos, Block p1) {
    }

    public void setBlock(BlockPos target, DefaultBlockState p1, int p2) {
    }

    public BlockPos useOn(String p0, BlockPos p1) {
        return null;
    }

    public void updateNeighborsAt(BlockPos position, Block p1) {
    }

    public static boolean isFree(Level level, BlockPos p1) {
        return false;
    }

    public void spawn(AbstractCountdownEntity entity) {
    }

    public void addEntity(LargeFireball fireball) {
    }

    public List getEntities(Class targetClass, Expand p1, Predicate predicate) {
        return null;
    }

    public void explode(TntMinecart p0, int x, double y, int z, float p4, boolean p5) {
    }

    public void broadcastEntityEvent(TntMinecart p0, byte p1) {
    }

    public void addFreshEntity(ExperienceOrb p0) {
    }

    public List getEntitiesOfClass(Class<Crystal> p0, Grow p1) {
        return null;
    }

    public void playLocalSound(int x, int y, int z, String p3, float p4, float p5, boolean p6) {
    }

    public List<Entity> getEntities(WormEntity p0, Grow p1) {
        return null;
    }

    public void playSoundAt(double p0, double p1, double p2, String p3, float p4, float p5, boolean p6) {
    }

    public void playSound(double p0, double p1, double p2, String p3, float p4, float p5) {
    }

    public void playLocalSound(double d1, double d2, double d3, String p3, float strength, float pitch, boolean p6) {
    }

    public void playSound(Player player, String p1, float p2, float p3) {
    }

    public GameRules getGameRules() {
        return null;
    }

    public Difficulty getDifficulty() {
        return null;
    }

    public void addParticle(ParticleType p0, int x, double p2, int z, double p4, double p5, double p6) {
    }

    public void removeBlock(BlockPos p0) {
    }

    public void setBlock(BlockPos p0, BlockState p1) {
    }

    public void playSound(TntMinecart p0, String p1, float p2, float p3) {
    }

    public void addParticle(ParticleType explosionEmitter, double p1, double p2, double p3, double p4, double p5, double p6) {
    }

    public void addParticle(ParticleType p0, float p1, double p2, float p3, double p4, double p5, double p6) {
    }

    public Object entities;

    public void addParticle(Sprite p0, double p1, double p2, double p3, double p4, double p5, double p6, int[] p7) {
    }

    public void addParticle(Particle p0, double p1, double p2, double p3, double p4, double p5, double p6, int[] p7) {
    }

    public void addParticle(ParticleType p0, double x, double y, double z, double speedX, double speedY, double speedZ, int[] p7) {
    }

    public void destroyBlockProgress(Object p0, BlockPos p1, int p2) {
    }

    public void blockEvent(BlockPos pos, Packet p1, int i, byte animationFrame) {
    }
}
