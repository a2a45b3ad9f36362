// Stand-in for the game's BaseBlock: only the members the sources use.
package unnamed;

import java.util.List;

public class BaseBlock extends BlockType {
    public StateContainer stateContainer;

    public BlockState blockState;

    public Weight weight;

    public StateDef stateDef;

    public boolean isOpaqueCube() {
        return false;
    }

    public RenderType getRenderType() {
        return null;
    }

    public void onBlockPlacedBy(World world, BlockPos pos, BlockState state, EntityLiving placer, ItemStack stack) {
    }

    public void breakBlock(World world, BlockPos pos, BlockState state) {
    }

    public boolean onBlockActivated(World world, BlockPos pos, BlockState state, EntityPlayer player, Facing side, float x, float y, float z) {
        return false;
    }

    public BlockState getStateFromMeta(int num) {
        return null;
    }

    public DefaultState getDefaultState() {
        return null;
    }

    public int getMetaFromState(BlockState state) {
        return 0;
    }

    public ItemDrop getItemDrop(BlockState state, java.util.Random random, int fortune) {
        return null;
    }

    public int getComparatorInput(World world, BlockPos pos) {
        return 0;
    }

    public void neighborChanged(World world, BlockPos pos, BlockState state) {
    }

    public BlockStateContainer createBlockState() {
        return null;
    }

    public TileEntity createTileEntity(World world, int meta) {
        return null;
    }

    public BlockState getStateForPlacement(World world, BlockPos pos, Facing side, float hitX, float hitY, float hitZ, int meta, EntityLiving placer) {
        return null;
    }

    public void randomDisplayTick(World world, BlockPos pos, BlockState state, java.util.Random random) {
    }

    public BlockState withRotation(BlockState state) {
        return null;
    }

    public ItemDrop getPickBlock(World world, BlockPos pos) {
        return null;
    }

    public boolean isOpaque() {
        return false;
    }

    public void setHardness(float p0) {
    }

    public boolean isFullCube() {
        return false;
    }

    public void setPlacedBy(Level world, BlockPos blockpos, BlockState blockState, LivingEntity ent, ItemStack itemstack) {
    }

    public RenderLayer getRenderLayer() {
        return null;
    }

    public boolean use(Level world, BlockPos blockpos, BlockState blockState, Player ent, Direction enumfacing, float offX, float offY, float offZ) {
        return false;
    }

    public void tick(Level world, BlockPos blockpos, BlockState worldIn, Block blockIn) {
    }

    public BlockEntity newBlockEntity(Level worldIn, int meta) {
        return null;
    }

    public ConfiguredBlock setName(String string) {
        return null;
    }

    public boolean canPlace(ItemStack stack, Player player, World world, BlockPos pos, Direction side, float clickX, float clickY, float clickZ) {
        return false;
    }

    public String getDescription(ItemStack itemstack) {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public void addInformation(BaseBlock block, RenderType renderType, List list) {
    }

    public StateContainer createTileEntity() {
        return null;
    }

    public void setBlockBoundsBasedOnState(BlockAccess access, BlockPos pos) {
    }

    public void setBounds(float p0, float p1, float p2, float p3, float p4, float p5) {
    }

    public void onNeighborChanged(World worldIn, BlockPos pos, BlockState state, Block neighborBlock) {
    }

    public void dropAsItem(World worldIn, BlockPos pos, BlockState state, int p3) {
    }

    public void dropBlockAsItem(BlockAccess world, Position pos, BlockState state, int p3) {
    }

    public void randomDisplayTick(BlockAccess world, Position pos, BlockState state, java.util.Random random) {
    }

    public ItemType getItem() {
        return null;
    }

    public void neighborChanged(BlockAccess world, Position pos, BlockState state, BaseBlock neighborBlock) {
    }

    public void setTickRandomly(boolean p0) {
    }

    public void scheduledUpdate(BlockAccess world, Position pos, BlockState state) {
    }

    public boolean canProvidePower() {
        return false;
    }

    public BlockState onBlockPlaced(BlockAccess world, Position pos, Direction facing, float hitX, float hitY, float hitZ, int meta, Living placer) {
        return null;
    }

    public BlockEntity getTileEntity(BlockAccess world, Position pos, BlockState state) {
        return null;
    }

    public HitResult collisionRayTrace(BlockAccess world, Position pos, Vector3 start, Vector3 end) {
        return null;
    }

    public void setBlockBounds(float p0, float p1, float p2, float p3, float p4, float p5) {
    }

    public boolean canBlockStay(BlockAccess world, Position pos) {
        return false;
    }

    public BlockState getStateForPlacement(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return null;
    }

    public ItemStack getItem(BlockState state) {
        return null;
    }

    public WireEntity createBlockEntity() {
        return null;
    }

    public BlockState powerState(int value) {
        return null;
    }

    public BlockState defaultState() {
        return null;
    }

    public Bounds getShape(World world, Position pos) {
        return null;
    }

    public boolean hasBlockEntity() {
        return false;
    }

    public void onPlace(World world, Position pos, BlockState state, BaseBlock block) {
    }

    public boolean canSurvive(World world, Position pos) {
        return false;
    }

    public void randomTick(World world, Position pos, BlockState state, java.util.Random rand) {
    }

    public int getPower(BlockState state) {
        return 0;
    }

    public void setTicksRandomly(boolean p0) {
    }

    public void animateTick(World world, Position pos, BlockState state, ParticleSpawner server) {
    }

    public boolean isSignalSource() {
        return false;
    }

    public Bounds getCollisionShape(World world, Position pos, BlockState state) {
        return null;
    }

    public boolean hasCollision() {
        return false;
    }

    public Box getCollisionBox(World world, BlockPos pos, BlockState state) {
        return null;
    }

    public Item getDroppedItem(BlockState state, java.util.Random random, int fortune) {
        return null;
    }

    public BlockEntity createBlockEntity(World world, int meta) {
        return null;
    }

    public Box getSelectionBox(World world, BlockPos pos) {
        return null;
    }

    public void validatePlacement(World world, BlockPos pos) {
    }

    public boolean isPassable(BlockView world, BlockPos pos) {
        return false;
    }

    public void setBoundingBox(float p0, float p1, float p2, float p3, float p4, float p5) {
    }

    public boolean canPlace(World world, BlockPos pos, BlockState state, PlayerEntity player, Direction direction, float hitX, float hitY, float hitZ) {
        return false;
    }

    public Item getPickStack(World world, BlockPos pos) {
        return null;
    }

    public BaseBlock(Material p0) {
    }

    public int getMeta(Item p0) {
        return 0;
    }

    public BaseBlock() {
    }

    public void setDefaultState(FirstState p0) {
    }

    public void setDefaultState(BaseState p0) {
    }

    public static BaseBlock POWER;

    public static BaseBlock POWERED;

    public void setDescriptionId(BlockCategory p0) {
    }

    public void setSoundType(unnamed.SoundType p0) {
    }

    public void setSoundType(Block.SoundType p0) {
    }

    public void setDefaultState(Object p0) {
    }

    public void setLightOpacity(int p0) {
    }

    public boolean onBlockActivated(World world, BlockPos pos, BlockState state, EntityPlayer player, EnumFacing face, float f, float f2, float f3) {
        return false;
    }

    public int tickRate() {
        return 0;
    }

    public void harvestBlock(World world, BlockPos blockPos, BlockState iBlockState, LivingEntity entityPlayer, ItemStack itemStack) {
    }

    public StateContainer createStateContainer() {
        return null;
    }

    public void onNeighborUpdate(World world, BlockPos pos, BlockState state, Block block) {
    }

    public BlockState stateAt(int level) {
        return null;
    }

    public boolean slots;

    public static DirectionProperty FACING;

    public BaseBlock(boolean par1) {
    }

    public BlockState getPickBlock(BlockState state) {
        return null;
    }

    public void neighborChanged(Level par1, BlockPos par2, BlockState par4) {
    }

    public void updateState(Level par1, BlockPos par2, BlockState par4) {
    }

    public boolean isPowered(BlockAccess world, BlockPos pos, BlockState blockState) {
        return false;
    }

    public int getSignal(BlockAccess world, BlockPos pos, BlockState blockState) {
        return 0;
    }

    public BlockState getStateForPlacement(BlockState state) {
        return null;
    }

    public boolean onUse(Level worldIn, BlockPos pos, BlockState state, Player playerIn, Direction side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean isSignalSource(Block block) {
        return false;
    }

    public boolean matchesBlock(Block block) {
        return false;
    }

    public RenderShape getRenderShape(BlockState state, java.util.Random rand, int fortune) {
        return null;
    }

    public BlockState getStateForItem(int meta) {
        return null;
    }

    public RenderShape getRenderShape(Level world, BlockPos pos) {
        return null;
    }

    public BlockState updateShape(BlockState state, BlockAccess world, BlockPos pos) {
        return null;
    }
}
