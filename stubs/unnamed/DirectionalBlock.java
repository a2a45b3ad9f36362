// Stand-in for the game's DirectionalBlock: only the members the sources use.
package unnamed;

public class DirectionalBlock {
    public BlockState blockState;

    public void setBlockBounds(float p0, float p1, float p2, float p3, float p4, float p5) {
    }

    public boolean isOpaqueCube() {
        return false;
    }

    public boolean isFullCube() {
        return false;
    }

    public BlockState getStateForPlacement(World world, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return null;
    }

    public BlockState getDefaultState() {
        return null;
    }

    public int getDamageValue(World world, BlockPos pos) {
        return 0;
    }

    public TileEntity createTileEntity(World world, int meta) {
        return null;
    }

    public AxisAlignedBB getCollisionBoundingBox(World world, BlockPos pos, BlockState state) {
        return null;
    }

    public void setBlockBoundsBasedOnState(IBlockAccess blockAccess, BlockPos pos) {
    }

    public void breakBlock(World world, BlockPos pos, BlockState state) {
    }

    public void spawnAsEntity(World world, BlockPos pos, ItemStack itemstack) {
    }

    public Item getItemDropped(BlockState state, java.util.Random rand, int fortune) {
        return null;
    }

    public BlockState getStateFromMeta(int meta) {
        return null;
    }

    public int getMetaFromState(BlockState state) {
        return 0;
    }

    public BlockStateContainer createBlockState() {
        return null;
    }

    public void dropBlockAsItemWithChance(World world, BlockPos pos, BlockState state, float chance, int fortune) {
    }

    public Item getItem(World world, BlockPos pos) {
        return null;
    }

    public void onBlockHarvested(World world, BlockPos pos, BlockState state, EntityPlayer player) {
    }

    public int getWeakPower(BlockAccess worldIn, BlockPos pos, BlockState state, Facing side) {
        return 0;
    }

    public boolean canProvidePower() {
        return false;
    }

    public void onBlockAdded(World worldIn, BlockPos pos, BlockState state) {
    }

    public int getStrongPower(BlockAccess worldIn, BlockPos pos, BlockState state, Facing side) {
        return 0;
    }

    public void onBlockDestroyedByPlayer(World worldIn, BlockPos pos, BlockState state) {
    }

    public boolean shouldSideBeRendered(BlockAccess worldIn, BlockPos pos, Facing side) {
        return false;
    }

    public void updateTick(World worldIn, BlockPos pos, BlockState state, java.util.Random rand) {
    }

    public boolean isAssociatedBlock(Block other) {
        return false;
    }

    public void onBlockPlacedBy(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    public boolean canPlaceBlockAt(World worldIn, BlockPos pos) {
        return false;
    }

    public BlockLayer getBlockLayer() {
        return null;
    }

    public void randomTick(World worldIn, BlockPos pos, BlockState state, java.util.Random rand) {
    }

    public void onNeighborBlockChange(World worldIn, BlockPos pos, BlockState state, Block neighborBlock) {
    }

    public void dropBlockAsItem(World worldIn, BlockPos pos, BlockState state, int p3) {
    }

    public BlockState onBlockPlaced(World worldIn, BlockPos pos, Facing facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) {
        return null;
    }

    public DirectionalBlock(Material p0) {
    }

    public void setDefaultState(BaseState p0) {
    }

    public static DirectionalBlock FACING;
}
