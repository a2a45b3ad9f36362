// Stand-in for the game's ContainerBlock: only the members the sources use.
package unnamed;

import java.util.List;

public class ContainerBlock {
    public StateContainer stateContainer;

    public int getRenderType() {
        return 0;
    }

    public void setBlockBoundsForItemRender() {
    }

    public void setDefaultState(State p0) {
    }

    public void setBlockBounds(float p0, float p1, float p2, float p3, float p4, float p5) {
    }

    public StateContainer createBlockState() {
        return null;
    }

    public Item getItem(World world, BlockPos pos) {
        return null;
    }

    public int getComparatorInputOverride(World world, BlockPos pos) {
        return 0;
    }

    public int getMetaFromState(BlockState state) {
        return 0;
    }

    public void addCollisionBoxesToList(World world, BlockPos pos, BlockState state, BoundingBox box, List list, Entity entity) {
    }

    public Item getItemDropped(BlockState state, java.util.Random rand, int fortune) {
        return null;
    }

    public boolean onBlockActivated(World world, BlockPos pos, BlockState state, Player player, Facing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean hasComparatorInputOverride() {
        return false;
    }

    public void randomDisplayTick(World world, BlockPos pos, BlockState state, java.util.Random rand) {
    }

    public BlockState getStateFromMeta(int n) {
        return null;
    }

    public BlockState getDefaultState() {
        return null;
    }

    public void onBlockPlacedBy(World world, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    public void breakBlock(World world, BlockPos pos, BlockState state) {
    }

    public BlockEntity createNewBlockEntity(World world, int meta) {
        return null;
    }

    public boolean isOpaqueCube() {
        return false;
    }

    public boolean isFullCube() {
        return false;
    }

    public RenderLayer getBlockLayer() {
        return null;
    }

    public ContainerBlock(Material p0) {
    }

    public Weight weight;

    public int getTickDelay(World worldIn) {
        return 0;
    }

    public boolean isSignalSource() {
        return false;
    }

    public int getSignal(World worldIn, BlockPos pos) {
        return 0;
    }

    public int getOffset(java.util.Random random) {
        return 0;
    }

    public BlockState getStateForPlacement(World worldIn, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, LivingEntity placer) {
        return null;
    }

    public DefaultBlockState defaultBlockState() {
        return null;
    }

    public void setPlacedBy(World worldIn, BlockPos pos, BlockState state, LivingEntity placer, ItemStack stack) {
    }

    public StateDefinition createBlockStateDefinition() {
        return null;
    }

    public boolean use(World worldIn, BlockPos pos, BlockState state, Player playerIn, Direction side, float posX, float posY, float posZ) {
        return false;
    }

    public void neighborChanged(World worldIn, BlockPos pos, BlockState state, Block neighborBlock) {
    }

    public void tick(World worldIn, BlockPos pos, BlockState state, java.util.Random rand) {
    }

    public BlockEntity newBlockEntity(World worldIn, int meta) {
        return null;
    }

    public void registerDefaultState(FirstState p0) {
    }
}
