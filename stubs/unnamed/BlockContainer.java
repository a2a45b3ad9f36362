// Stand-in for the game's BlockContainer: only the members the sources use.
package unnamed;

public class BlockContainer extends BlockType {
    public Weight weight;

    public BlockState blockState;

    public Item getItemDropped(IBlockState state, java.util.Random rand, int fortune) {
        return null;
    }

    public boolean isPassable(IBlockAccess worldIn, BlockPos pos) {
        return false;
    }

    public boolean isOpaqueCube() {
        return false;
    }

    public AxisAlignedBB onBlockPlaced(World worldIn, BlockPos pos) {
        return null;
    }

    public void setBlockBoundsBasedOnState(World worldIn, BlockPos pos) {
    }

    public TileEntity createNewTileEntity(World worldIn, int meta) {
        return null;
    }

    public void dropBlockAsItemWithChance(World worldIn, BlockPos pos, IBlockState state, float p_180653_4_, int p_180653_5_) {
    }

    public void spawnItem(World worldIn, BlockPos pos, ItemStack itemstack) {
    }

    public void setBlockBounds(float p0, float p1, float p2, float p3, float p4, float p5) {
    }

    public void harvestBlock(World worldIn, Player player, BlockPos pos, IBlockState state, TileEntity te) {
    }

    public Item getPickBlock(World worldIn, BlockPos pos) {
        return null;
    }

    public boolean hasTileEntity() {
        return false;
    }

    public AxisAlignedBB getCollisionBoundingBox(World w, BlockPos p, IBlockState s) {
        return null;
    }

    public void setBlockBoundsBasedOnState(IBlockAccess worldIn, BlockPos pos) {
    }

    public void breakBlock(World worldIn, BlockPos pos, IBlockState state, Block blockBroken) {
    }

    public void dropBlock(World worldIn, BlockPos pos, IBlockState state, int p3) {
    }

    public DefaultState getDefaultState() {
        return null;
    }

    public int getMetaFromState(IBlockState state) {
        return 0;
    }

    public boolean onBlockActivated(World worldIn, BlockPos pos, BlockState state, EntityPlayer playerIn, EnumFacing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public int getWeakPower(BlockState state) {
        return 0;
    }

    public boolean hasComparatorInputOverride() {
        return false;
    }

    public int getComparatorInputOverride(World worldIn, BlockPos pos) {
        return 0;
    }

    public void breakBlock(World worldIn, BlockPos pos, BlockState state) {
    }

    public int tickRate() {
        return 0;
    }

    public void dropBlockAsItemWithChance(World worldIn, BlockPos pos, BlockState state, float chance, int fortune) {
    }

    public HitResult collisionRayTrace(Level world, World pos, Vec3 start, Vec3 end) {
        return null;
    }

    public int getMetaFromState(BlockState state) {
        return 0;
    }

    public boolean canPlaceBlockOnSide(Level world, World pos, BlockState state, ItemStack stack, Facing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void neighborChanged(Level world, World pos, BlockState state) {
    }

    public Item getItemDropped(BlockState state, java.util.Random rand, int fortune) {
        return null;
    }

    public boolean isVisuallyOpaque() {
        return false;
    }

    public boolean isFullBlock(Level world, World pos) {
        return false;
    }

    public Item getItem(Level world, World pos) {
        return null;
    }

    public void onPlaced(Level world, World pos, BlockState state, Block placer) {
    }

    public void setBlockBoundsBasedOnState(BlockAccess world, World pos) {
    }

    public BoundingBox getCollisionBox(Level world, World pos, BlockState state) {
        return null;
    }

    public boolean isSolidSide(Level world, World pos, Facing side) {
        return false;
    }

    public void breakBlock(Level world, World pos, BlockState state) {
    }

    public TileEntity createNewTileEntity(Level worldIn, int meta) {
        return null;
    }

    public void setStartProgress(float p0) {
    }

    public void onBlockEventReceived(Level world, World pos, BlockState state, float eventID, int eventParam) {
    }

    public BlockContainer(Material p0) {
    }

    public void setDefaultState(FirstState p0) {
    }

    public void setDefaultState(BaseState p0) {
    }

    public void setSoundType(unnamed.SoundType p0) {
    }
}
