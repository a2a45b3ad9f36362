// Stand-in for the game's Chunk: only the members the sources use.
package unnamed;

public class Chunk extends ChunkHolder {
    public Chunk(Level config, ChunkData data, int x, int z) {
    }

    public Chunk(Level world, ChunkBuilder builder, int n, int j) {
    }

    public Chunk(World world, int xPos, int zPos) {
    }

    public static class EnumCreateEntityType {
        public static Chunk.EnumCreateEntityType NORMAL;

        public static Chunk.EnumCreateEntityType CHECK;
    }

    public String xPosition;

    public int zPosition;

    public float yaw;

    public Chunk() {
    }

    public int getInhabitedTime() {
        return 0;
    }

    public BlockStorage[] getBlockStorageArray() {
        return null;
    }

    public void setHasEntities(boolean p0) {
    }

    public java.util.List[] getEntityLists() {
        return null;
    }

    public TileEntityMap getTileEntityMap() {
        return null;
    }

    public ChunkPos getChunkPos() {
        return null;
    }

    public boolean isAtLocation(int x, int z) {
        return false;
    }

    public void setBlockStorageArray(BlockStorage[] sections) {
    }

    public void addEntity(Entity entity) {
    }

    public void addTileEntity(TileEntity tileEntity) {
    }

    public RandomWithSeed getRandomWithSeed(long p0) {
        return null;
    }

    public Resolution getSubResolution(BlockPos pos) {
        return null;
    }

    public int getLightAt(LightType lightType, BlockPos pos) {
        return 0;
    }

    public Biome getBiome(BlockPos pos) {
        return null;
    }

    public void prepare() {
    }

    public byte[] getBytes() {
        return null;
    }

    public boolean isEmpty() {
        return false;
    }

    public int getHeightValue(int p0, int p1) {
        return 0;
    }

    public BlockState getBlockState(BlockPos p0) {
        return null;
    }

    public Block getBlock(int p0, int p1, int p2) {
        return null;
    }

    public boolean canEdit(BlockPos blockpos, Block facing, Level stack) {
        return false;
    }

    public boolean isPopulated() {
        return false;
    }

    public byte[] getBlocks() {
        return null;
    }

    public void finish() {
    }

    public void update(boolean p0) {
    }

    public boolean isValid() {
        return false;
    }

    public void invalidate() {
    }

    public void markDirty(boolean p0) {
    }

    public boolean isTerrainPopulated() {
        return false;
    }

    public boolean isLightPopulated() {
        return false;
    }

    public byte[] getBiomeArray() {
        return null;
    }

    public void setTerrainPopulated(boolean p0) {
    }

    public void setLightPopulated(boolean p0) {
    }

    public void setBiomeArray(byte[] p0) {
    }

    public boolean isWithinHeight(int p0, int p1) {
        return false;
    }

    public float getBiome() {
        return 0;
    }

    public void setInhabitedTime(long p0) {
    }

    public void setHeightMap(int[] p0) {
    }

    public BlockState getBlockState() {
        return null;
    }

    public Object getHeightMap() {
        return null;
    }

    public BlockEntity getEntity(BlockPos pos, Chunk.EnumCreateEntityType p1) {
        return null;
    }

    public ChunkData getChunkData(BlockPos pos, Chunk.EnumCreateEntityType p1) {
        return null;
    }

    public int sizeX;

    public int sizeY;

    public BlockState getState(BlockPos pos) {
        return null;
    }
}
