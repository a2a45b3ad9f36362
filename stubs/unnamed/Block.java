// Stand-in for the game's Block: only the members the sources use.
package unnamed;

import java.util.List;
import java.util.Set;

public class Block extends BlockBehavior {
    public static class SoundType {
        public static Block.SoundType CROP;

        public float getVolume() {
            return 0;
        }

        public float getPitch() {
            return 0;
        }

        public float getFrequency() {
            return 0;
        }

        public String getStepSound() {
            return null;
        }

        public static Block.SoundType ANVIL;

        public static Block.SoundType STEP_SOUND;

        public static Block.SoundType DEFAULT;

        public Object getPlaceSound() {
            return null;
        }
    }

    public static Blocks blocks;

    public static Block REGISTRY;

    public Block.SoundType stepSound;

    public static Block.SoundType woodSound;

    public static Block FORMATTER;

    public static Block ITEM_REGISTRY;

    public Material delay;

    public Weight weight;

    public double minX;

    public double minY;

    public double minZ;

    public double maxX;

    public double maxY;

    public double maxZ;

    public BlockState blockState;

    public Material material;

    public StateDefinition stateDefinition;

    public Sound sound;

    public float slipperiness;

    public static List<Block> BLOCKS;

    public static Block BLOCK_STATE_IDS;

    public static Block DOWN;

    public static BlockRegistry blockRegistry;

    public static Block ONE_MAIN;

    public static Block ONE_SECOND;

    public static Block SHARED_COMMON;

    public static Block SHARED_FIRST;

    public static Block TWO_ONLY_FIRST;

    public static Block SHARED_SECOND;

    public static Block TWO_ONLY_SECOND;

    public static Block TWO_AND_VARIANT;

    public static Block THREE_AND_VARIANT;

    public static Block FOUR_MAIN;

    public static Block FOUR_RARE;

    public static Block FALLBACK;

    public static Block ONE_EDGE_RARE;

    public static Block ONE_EDGE;

    public int id;

    public static Block TWO_EDGE;

    public static Block THREE_EDGE;

    public Block(Material material) {
    }

    public Block(Properties props) {
    }

    public BlockLayer getMaterial() {
        return null;
    }

    public boolean canRenderInLayer(IBlockAccess IBlockAccess, BlockPos blockPos, BlockRenderLayer blockRenderLayer) {
        return false;
    }

    public BlockState getStateFromMeta(int meta) {
        return null;
    }

    public DefaultState getDefaultState() {
        return null;
    }

    public int toLevel(Object p0) {
        return 0;
    }

    public boolean isLocked() {
        return false;
    }

    public Object fromDamage(int p0) {
        return null;
    }

    public void setBlockBounds(float p0, float p1, float p2, float p3, float p4, float p5) {
    }

    public BlockStateContainer createBlockState() {
        return null;
    }

    public boolean isOpaqueCube() {
        return false;
    }

    public boolean isFullCube() {
        return false;
    }

    public void setFullBlock(boolean p0) {
    }

    public void setBlockBoundsBasedOnState() {
    }

    public void onNeighborBlockChange(IBlockAccess blockAccess, BlockPos pos) {
    }

    public int getMetaFromState(IBlockState state) {
        return 0;
    }

    public void harvestBlock(World world, BlockPos pos, IBlockState state, Block block) {
    }

    public void getSubBlocks(Item item, CreativeTabs tab, List list) {
    }

    public void dropBlockAsItem(World world, BlockPos pos, IBlockState state, int p3) {
    }

    public boolean canPlaceBlockAt(World world, BlockPos pos) {
        return false;
    }

    public int getDamageValue(IBlockState state) {
        return 0;
    }

    public BlockRenderType getRenderType() {
        return null;
    }

    public int getMaxX() {
        return 0;
    }

    public int getMinX() {
        return 0;
    }

    public int getMaxY() {
        return 0;
    }

    public int getMinY() {
        return 0;
    }

    public int getMaxZ() {
        return 0;
    }

    public int getMinZ() {
        return 0;
    }

    public BlockState getState(int mode) {
        return null;
    }

    public int describe() {
        return 0;
    }

    public int getMetaFromState(BlockState blockState) {
        return 0;
    }

    public int damageDropped(BlockState blockState) {
        return 0;
    }

    public Vec3 getOffset(Level world, BlockPos pos, Entity entity, Vec3 current) {
        return null;
    }

    public int getPackedLightmapCoords(BlockGetter blockAccess, BlockPos blockPos) {
        return 0;
    }

    public boolean shouldSideBeRendered(BlockGetter world, BlockPos pos, Direction side) {
        return false;
    }

    public boolean canBeReplaced(BlockGetter world, BlockPos pos) {
        return false;
    }

    public int quantityDropped(java.util.Random random) {
        return 0;
    }

    public void tick(Level world, BlockPos pos, BlockState state) {
    }

    public boolean canGrow(BlockState state, boolean enabled) {
        return false;
    }

    public int colorMultiplier(BlockGetter world, BlockPos pos, int renderPass) {
        return 0;
    }

    public BlockEntity createTileEntity(Level world, BlockPos pos, BlockState state) {
        return null;
    }

    public void setTickRandomly(boolean p0) {
    }

    public void neighborChanged(Level world, BlockPos pos, BlockState state, Block neighbor) {
    }

    public boolean isTopSolid() {
        return false;
    }

    public boolean isSupportedBy(BlockGetter world, BlockPos pos, Direction dir) {
        return false;
    }

    public Item getItemDropped(BlockState state, java.util.Random rand, int fortune) {
        return null;
    }

    public RenderLayer getRenderLayer() {
        return null;
    }

    public BlockState getStateForAge(int age) {
        return null;
    }

    public void animateTick(Level world, BlockPos pos, BlockState state, java.util.Random rand) {
    }

    public int getFlammability(Level world) {
        return 0;
    }

    public boolean isLiquid() {
        return false;
    }

    public void harvestBlock(World world, BlockPos pos, BlockState state, Item player, ItemStack stack) {
    }

    public BlockState getActualState(World world, BlockPos pos, Direction facing, float hitX, float hitY, float hitZ, int meta, Item player) {
        return null;
    }

    public int getLightValue() {
        return 0;
    }

    public void randomTick(World world, BlockPos pos, BlockState state, java.util.Random random) {
    }

    public boolean canPlaceBlock(World world, BlockPos pos, BlockState state, Player player, Direction side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public boolean isSolid() {
        return false;
    }

    public TileEntity createTileEntity(World world, int meta) {
        return null;
    }

    public int tickRate(java.util.Random random) {
        return 0;
    }

    public EnumBlockRenderType getRenderType(BlockState state, java.util.Random random, int fortune) {
        return null;
    }

    public void setBlockBounds(float p0, int p1, float p2, float p3, float p4, float p5) {
    }

    public void neighborChanged(World world, BlockPos pos, BlockState state, Block block) {
    }

    public void updateWire(World world, BlockPos pos, BlockState state, java.util.Random rand) {
    }

    public void spawnDrops(World world, BlockPos pos, BlockState state, int p3) {
    }

    public BoundingBox getCollisionBoundingBox(World world, BlockPos pos, BlockState state) {
        return null;
    }

    public boolean isLoadable() {
        return false;
    }

    public boolean isNormalCube() {
        return false;
    }

    public boolean canPlaceBlockOnSide(World world, BlockPos pos) {
        return false;
    }

    public void setCreativeTab(CreativeTabs p0) {
    }

    public boolean isValidGround(Block block) {
        return false;
    }

    public BlockStateContainer getBlockState() {
        return null;
    }

    public void updateTick(World world, BlockPos blockPos, BlockState withProperty, java.util.Random random) {
    }

    public boolean canPlaceBlock(World world, BlockPos blockPos, BlockState blockState) {
        return false;
    }

    public Item getItem(World world, BlockPos blockPos) {
        return null;
    }

    public void dropBlockAsItemWithChance(World world, BlockPos blockPos, BlockState blockState, float n, int n2) {
    }

    public void spawnAsEntity(World world, BlockPos blockPos, ItemStack p2) {
    }

    public int getWeakPower(World source, BlockPos pos) {
        return 0;
    }

    public void addCollisionBoxesToList(World source, BlockPos pos, BlockState blockState, AxisAlignedBB mask, List list, Entity entity) {
    }

    public BaseState getBaseState() {
        return null;
    }

    public BlockState onBlockPlaced(World world, BlockPos pos, Direction side, float hitX, float hitY, float hitZ, int meta, EntityLiving placer) {
        return null;
    }

    public void setDefaultBounds() {
    }

    public boolean isConductor() {
        return false;
    }

    public boolean isRandomlyTicking() {
        return false;
    }

    public void neighborChanged(LevelAccessor iblockstoreaccess, BlockPos blockposition, BlockState iblockdata, Block block) {
    }

    public void animateTick(LevelAccessor iblockstoreaccess, BlockPos blockposition, BlockState iblockdata, java.util.Random random) {
    }

    public void randomTick(LevelAccessor iblockstoreaccess, BlockPos blockposition, BlockState iblockdata, java.util.Random random) {
    }

    public BlockState defaultState() {
        return null;
    }

    public boolean isPathfindable() {
        return false;
    }

    public boolean isSolidRender() {
        return false;
    }

    public int getTickDelay(LevelAccessor iblockstoreaccess) {
        return 0;
    }

    public BlockEntity newBlockEntity(LevelAccessor iblockstoreaccess, BlockPos blockposition, BlockState iblockdata) {
        return null;
    }

    public boolean canCatchFire(LevelAccessor iblockstoreaccess, BlockPos blockposition) {
        return false;
    }

    public int getFireSpreadSpeed(java.util.Random random) {
        return 0;
    }

    public PushReaction getPistonPushReaction(BlockState iblockdata) {
        return null;
    }

    public int getAge(BlockState iblockdata) {
        return 0;
    }

    public void tick(LevelAccessor iblockstoreaccess, BlockPos blockposition, BlockState iblockdata) {
    }

    public BlockState getFireState(BlockState iblockdata, BlockGetter iblockaccess, BlockPos blockposition) {
        return null;
    }

    public void setFireImmune(boolean p0) {
    }

    public RenderLayer getRenderShape() {
        return null;
    }

    public BlockStateContainer createStateDefinition() {
        return null;
    }

    public boolean hasDynamicShape() {
        return false;
    }

    public boolean canRailsTemp() {
        return false;
    }

    public void fillItemGroup(CreativeTab group, Item item, List items) {
    }

    public DefaultBlockState defaultBlockState() {
        return null;
    }

    public int getDirectSignal(BlockState state) {
        return 0;
    }

    public void onPlace(Level level, BlockPos pos, BlockState state) {
    }

    public int getSignal(BlockState state) {
        return 0;
    }

    public static BlockById getBlockById(int i) {
        return null;
    }

    public Material getType() {
        return null;
    }

    public boolean hasTileEntity() {
        return false;
    }

    public boolean isReplaceable(World world, BlockPos pos) {
        return false;
    }

    public BlockState getStateForPlacement(World world, BlockPos pos, Direction side, float clickX, float clickY, float clickZ, int meta, Player player) {
        return null;
    }

    public void onBlockAdded(World world, BlockPos pos, BlockState currBlockState, Player player, ItemStack stack) {
    }

    public String getDescription() {
        return null;
    }

    public void addInformation(BaseBlock block, RenderType renderType, List list) {
    }

    public boolean onBlockActivated(World worldIn, BlockPos pos, BlockState state, PlayerEntity playerEntityIn, Hand handIn, float hitX, float hitY, float hitZ) {
        return false;
    }

    public Block.SoundType getSoundType() {
        return null;
    }

    public void onBlockAdded(World world, BlockPos pos, BlockState state, Block block) {
    }

    public BoundingBox getCollisionBox(World world, BlockPos pos, BlockState state) {
        return null;
    }

    public Item getMapColor(World world, BlockPos pos) {
        return null;
    }

    public void grow(World world, BlockPos pos, BlockState state, java.util.Random random) {
    }

    public void growCrop(World world, BlockPos pos, BlockState state, int p3) {
    }

    public int getDamageValue(Chunk chunk, BlockPos pos, int dx) {
        return 0;
    }

    public void setRandomTicks(boolean p0) {
    }

    public void harvestBlock(World worldIn, Player player, BlockPos pos, BlockState state, Entity entity) {
    }

    public boolean canHarvest() {
        return false;
    }

    public BlockEntity getBlockEntity(BlockState state) {
        return null;
    }

    public void harvestBlockWithEntity(World worldIn, BlockPos pos, BlockEntity te) {
    }

    public int getLightOpacity() {
        return 0;
    }

    public int getLightThreshold() {
        return 0;
    }

    public Block getBlock() {
        return null;
    }

    public double getScaleX() {
        return 0;
    }

    public double getScaleZ() {
        return 0;
    }

    public boolean isSkyRendered() {
        return false;
    }

    public ChunkGenerator getChunkGenerator(BlockState state, java.util.Random random, int level) {
        return null;
    }

    public SpawnPoint getSpawnPoint(World world, BlockPos pos, BlockState state) {
        return null;
    }

    public boolean canRespawnHere() {
        return false;
    }

    public DimensionType getDimensionType() {
        return null;
    }

    public boolean isNether() {
        return false;
    }

    public void onWorldLoad(World world, BlockPos pos, BlockState state, WorldLoader loader) {
    }

    public boolean canProvidePower() {
        return false;
    }

    public int getMetadata(BlockState state) {
        return 0;
    }

    public BlockState getStateForPlacement(int meta) {
        return null;
    }

    public void addVariants(Item item, CreativeModeTab tab, List list) {
    }

    public int getColor(BlockState state) {
        return 0;
    }

    public void onRemove(Level world, BlockPos pos, BlockState state) {
    }

    public StateDefinition getStateDefinition() {
        return null;
    }

    public void modify(Level level, BlockPos pos, StateData state, Stats stats) {
    }

    public BoundingBox createBox(Level level, BlockPos pos, StateData state) {
        return null;
    }

    public void moveEntity(World world, BlockPos pos, Entity entity, float distance) {
    }

    public void onLand(World world, Entity entity) {
    }

    public void onEntityCollide(World world, BlockPos pos, Entity entity) {
    }

    public Fluid getFluid() {
        return null;
    }

    public void setBlockBoundsBasedOnState(BlockAccess world, World pos) {
    }

    public double getBlockBoundsMinX() {
        return 0;
    }

    public double getBlockBoundsMinY() {
        return 0;
    }

    public double getBlockBoundsMinZ() {
        return 0;
    }

    public double getBlockBoundsMaxX() {
        return 0;
    }

    public double getBlockBoundsMaxY() {
        return 0;
    }

    public double getBlockBoundsMaxZ() {
        return 0;
    }

    public void spawn(Level level, java.util.Random random, BlockPos pos, BlockState state) {
    }

    public boolean canSpawn(Level level, BlockPos pos, BlockState state, boolean isClient) {
        return false;
    }

    public boolean trySpawn(Level level, java.util.Random random, BlockPos pos, BlockState state) {
        return false;
    }

    public void setBounds(float p0, float p1, float p2, float p3, float p4, float p5) {
    }

    public void setTicksRandomly(boolean p0) {
    }

    public boolean isValidPlacement(Level level, BlockPos blockPos, BlockState blockState) {
        return false;
    }

    public boolean canSurvive(Level level, BlockPos blockPos) {
        return false;
    }

    public boolean isSoil() {
        return false;
    }

    public void randomTick(Level level, BlockPos pos, BlockState state, java.util.Random random) {
    }

    public boolean canHarvestBlock(World world, BlockPos pos, Player player) {
        return false;
    }

    public void setHardness(int hardness) {
    }

    public void dropBlock(World world, BlockPos pos, BlockState state, int p3) {
    }

    public boolean canConnectRedstone(BlockGetter world, BlockPos pos) {
        return false;
    }

    public boolean isSignalSource() {
        return false;
    }

    public int getDirectSignal(BlockGetter world, BlockPos pos, BlockState state, Direction side) {
        return 0;
    }

    public int getSignal(BlockGetter world, BlockPos pos, BlockState state, Direction side) {
        return 0;
    }

    public void calculateShape() {
    }

    public void setShape(float p0, float p1, float p2, float p3, float p4, float p5) {
    }

    public boolean canPlaceAt(World world, BlockPos pos) {
        return false;
    }

    public void onBlockAdded(BlockGetter world, BlockPos pos) {
    }

    public AABB getCollisionShape(World world, BlockPos pos, BlockState state) {
        return null;
    }

    public int getDelay() {
        return 0;
    }

    public int getTickRate(World world) {
        return 0;
    }

    public void animateTick(World world, BlockPos pos, BlockState state, java.util.Random random) {
    }

    public void tick(World world, BlockPos pos, BlockState state, Entity entity) {
    }

    public void onRemove(World world, BlockPos pos, BlockState state) {
    }

    public PushReaction getPushReaction() {
        return null;
    }

    public static float getLiquidHeight(Integer p0) {
        return 0;
    }

    public LiquidType getLiquidType() {
        return null;
    }

    public static void registerBlocks() {
    }

    public static void init() {
    }

    public boolean isFullBlock() {
        return false;
    }

    public static Block PORTAL;

    public Broadcaster broadcaster;

    public static Block AIR;

    public Block() {
    }

    public boolean canInteract(BlockPos blockpos) {
        return false;
    }

    public String format(Block definition) {
        return null;
    }

    public boolean isFlammable(LevelAccessor iblockstoreaccess, BlockPos p1) {
        return false;
    }

    public boolean trySpawnPortal(LevelAccessor iblockstoreaccess, BlockPos blockposition) {
        return false;
    }

    public void setFlammable(Block p0, int p1, int p2) {
    }

    public boolean isFlammable(BlockGetter iblockaccess, BlockPos p1) {
        return false;
    }

    public boolean canPlace(Level world, BlockPos p1) {
        return false;
    }

    public static Item getItemFromBlock(Block block) {
        return null;
    }

    public static int getIdFromBlock(BlockType p0) {
        return 0;
    }

    public boolean isSameDiode(Block block) {
        return false;
    }

    public NuzzleBlock getTickDelay() {
        return null;
    }

    public boolean canSurvive(World world, BlockPos pos) {
        return false;
    }

    public Resolution getDefault() {
        return null;
    }

    public Opacity getOpacity() {
        return null;
    }

    public int getLight(ChunkView p0, BlockPos pos, Resolution resolution, Direction facing) {
        return 0;
    }

    public boolean hasVariableLight() {
        return false;
    }

    public PathType getPathType() {
        return null;
    }

    public void harvestBlockInternal(World worldIn, BlockPos pos, BlockState p2, int p3) {
    }

    public List getObjects() {
        return null;
    }

    public static char getId(BlockState state) {
        return 0;
    }

    public void dropBlockAsItem(World world, BlockPos blockPos, BlockState p2, int p3) {
    }

    public MapColor getMapColor(IBlockState iblockstate) {
        return null;
    }

    public boolean isReplaceable(Region world, BlockPos pos) {
        return false;
    }

    public boolean canPlace(World world, BlockPos pos, Direction facing) {
        return false;
    }

    public static Air getBlockFromName(String p0) {
        return null;
    }

    public boolean canPlaceBlockAt(WorldAccess worldAccess, BlockPos block_pos) {
        return false;
    }

    public boolean canPlaceBlockAt(World aWorld, BlockPos pos2, DefaultState p2) {
        return false;
    }

    public BlockState getStateForPlacement(World world, BlockPos blockPos2, DefaultState p2) {
        return null;
    }

    public State getState() {
        return null;
    }

    public static int getIdFromBlock(Block block) {
        return 0;
    }

    public void setDefaultState(BaseState p0) {
    }

    public void registerDefaultState(FirstState p0) {
    }

    public void setDefaultState(FirstState p0) {
    }

    public static Property EMPTY_LABEL;

    public static Block FACING;

    public static Block CONNECTABLE_PREDICATE;

    public static Block POWERED;

    public static Block EMPTY_TEXT;

    public static int fromItem(Item p0) {
        return 0;
    }

    public Object getById(Block stuckBlock) {
        return null;
    }

    public Set getKeys() {
        return null;
    }

    public Set keySet() {
        return null;
    }

    public Object getWeight() {
        return null;
    }

    public Object getBoundingBox(World world, BlockPos pos, IBlockState nextState) {
        return null;
    }

    public Object getNameForObject(BlockType p0) {
        return null;
    }

    public Object getByValue(char p0) {
        return null;
    }

    public Object getHardness() {
        return null;
    }

    public Object getData() {
        return null;
    }

    public Block(BlockSettings p0) {
    }

    public Block(BlockMaterial p0, boolean p1) {
    }

    public Block(Material p0, boolean p1) {
    }

    public Block(Object green, boolean p1) {
    }

    public Object getNameForObject(Object p0) {
        return null;
    }

    public void setCategory(BlockCategory p0) {
    }

    public void setFlags(Flag p0) {
    }

    public void setDimension(Dimension p0) {
    }

    public void setItemPlaceholder(Item p0) {
    }

    public void setSoundType(Sound p0) {
    }

    public void setPlantType(Plant p0) {
    }

    public void setStepSound(Block.SoundType p0) {
    }

    public void onCatchFire(LevelAccessor iblockstoreaccess, BlockPos blockposition, BlockState p2) {
    }

    public void onBlockDestroyedByPlayer(World world, BlockPos spot, BlockState p2) {
    }

    public BlockState getStateFor(int id) {
        return null;
    }

    public int getIdFor(BlockState state) {
        return 0;
    }

    public void placeAt(World a, BlockPos blockpos1, BlockFlower.EnumPlantType flowerType, int p3) {
    }

    public EntityPlayerMP DEFAULT_PREFIX;

    public World green;

    public Block(BlockPos pos) {
    }

    public boolean canInteract(Entity entity) {
        return false;
    }

    public void onInteract(Entity entity, Hand hand) {
    }

    public void onTick() {
    }

    public boolean canPlaceAt(World world, BlockPos pos, Direction direction, Entity entity, Hand hand, float dx, float dy, float dz) {
        return false;
    }

    public void onUpdateEntity(Entity entity) {
    }

    public boolean canStayAt(World world, BlockPos pos, Direction direction) {
        return false;
    }

    public FirstState firstState;

    public Item createTileEntity(BlockState state, java.util.Random random, int meta) {
        return null;
    }

    public void setBlockBoundsForItemRender() {
    }

    public void setBlockBoundsBasedOnState(IBlockAccess access, BlockPos pos) {
    }

    public BlockState getActualState(BlockState state, IBlockAccess access, BlockPos pos) {
        return null;
    }

    public Item getSeedStack(World world, BlockPos pos) {
        return null;
    }

    public int getLightOpacity(IBlockAccess access, BlockPos pos, int pass) {
        return 0;
    }

    public void setDefaultState(BlockState p0) {
    }

    public void neighborChanged(World world, BlockPos pos, IBlockState state, Block neighborBlock) {
    }

    public ItemStack createTileEntity(IBlockState state) {
        return null;
    }

    public void setLightLevel(float p0) {
    }

    public void randomTick(World world, BlockPos pos, IBlockState state, java.util.Random random) {
    }

    public Item getItemDropped(IBlockState state, java.util.Random random, int fortune) {
        return null;
    }

    public void onBlockAdded(World world, BlockPos pos, IBlockState state) {
    }

    public Object getPickBlock(World worldIn, BlockPos pos) {
        return null;
    }

    public static AllEntries allEntries;

    public static Block getBlockByName(String p0) {
        return null;
    }

    public ItemStack createStackedBlock(BlockState state) {
        return null;
    }

    public void onBlockClicked(World world, BlockPos pos, Player player) {
    }

    public int tickRate(World world) {
        return 0;
    }

    public void dropXpOnBlockBreak(World world, BlockPos pos, int p2) {
    }

    public boolean onBlockActivated(World world, BlockPos pos, BlockState state, Player player, Facing side, float hitX, float hitY, float hitZ) {
        return false;
    }

    public void onEntityCollidedWithBlock(World world, BlockPos pos, Entity entity) {
    }

    public void randomDisplayTick(World world, BlockPos pos, BlockState state, java.util.Random rand) {
    }

    public int quantityDroppedWithBonus(int fortune, java.util.Random rand) {
        return 0;
    }

    public boolean canPlace(World a_world, BlockPos blockPlaceOffset, BlockState p2) {
        return false;
    }

    public static Block ALL_BLOCKS;

    public String getName() {
        return null;
    }
}
