// Stand-in for the game's Feature: only the members the sources use.
package unnamed;

public class Feature {
    public Entries entries;

    public Feature(boolean notify) {
    }

    public Feature(FeatureConfig config) {
    }

    public Feature(int n) {
    }

    public boolean tryAction(WorldAccess world, java.util.Random random, Pos pos) {
        return false;
    }

    public static boolean isEnabled() {
        return false;
    }

    public int getBaseCount(java.util.Random rnd) {
        return 0;
    }

    public int getCount(int bonus, java.util.Random rand) {
        return 0;
    }

    public BlockSet getBlockSet(World world) {
        return null;
    }

    public BlockState getResultState(World world, java.util.Random rnd, int posY) {
        return null;
    }

    public void generate(World world, java.util.Random random, ChunkPos chunkPos, int n, int n2, double n3) {
    }

    public TempCategory getCategory() {
        return null;
    }

    public boolean tryAction(WorldAccess worldIn, java.util.Random rand, BlockPos position) {
        return false;
    }

    public Feature() {
    }

    public boolean canReplace(Block p0) {
        return false;
    }

    public void setBlockBelow(WorldAccess worldIn, BlockPos p1) {
    }

    public boolean tryAction(Level world, java.util.Random random, BlockPos p2) {
        return false;
    }

    public void placeTrunk(WorldAccess world, Pos p1) {
    }

    public void setBlock(WorldAccess world, Pos blockpos, Block p2, Object p3) {
    }

    public void setConfig(ConfigDefaults p0) {
    }

    public void setBlock(WorldAccess worldIn, BlockPos p1, Block p2, Object p3) {
    }

    public Feature(int a, float a1, boolean p2) {
    }

    public boolean onItemUse(ItemStack a, EntityPlayer a1, World a2, BlockPos a3, EnumFacing a4, float a5, float a6, float a7) {
        return false;
    }

    public void setBlock(World world, BlockPos position, Block p2, int metadata) {
    }

    public void setDirt(World worldIn, BlockPos blockPos) {
    }

    public boolean isReplaceable(BlockType p0) {
        return false;
    }
}
