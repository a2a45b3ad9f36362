// Stand-in for the game's World: only the members the sources use.
package unnamed;

import java.util.List;
import java.util.UUID;
import com.google.common.base.Predicate;

public class World extends IBlockAccess {
    public WorldProvider provider;

    public java.util.Random rand;

    public boolean weight;

    public boolean isRemote;

    public Random random;

    public LevelData levelData;

    public boolean isClientSide;

    public Dimension dimension;

    public Pending pending;

    public boolean isClient;

    public boolean ready;

    public boolean tickingEnabled;

    public boolean peer;

    public Seed seed;

    public Target getById(int v) {
        return null;
    }

    public WorldInfo getWorldInfo() {
        return null;
    }

    public long getTime() {
        return 0;
    }

    public List getEntitiesInChunk(Chunk chunk, boolean p1) {
        return null;
    }

    public void checkSessionLock() {
    }

    public void spawnParticle(EnumParticleTypes enumparticletypes, double d0, double d2, double d1, double p4, double p5, double p6, int[] aint) {
    }

    public BlockState getBlockState(PathPoint pos) {
        return null;
    }

    public BlockState getBlockState(BlockPos pos) {
        return null;
    }

    public boolean setBlockState(BlockPos pos, BlockState p1, int p2) {
        return false;
    }

    public GameRules getGameRules() {
        return null;
    }

    public void destroyBlock(BlockPos blockpos2, boolean p1) {
    }

    public void spawnEntity(IronGolem golem) {
    }

    public List getEntitiesWithinAABB(Class p0, BoundingBox p1) {
        return null;
    }

    public PlayerEntity getPlayerEntityByName(String name) {
        return null;
    }

    public void setBlockToAir(BlockPos pos) {
    }

    public void setBlock(BlockPos pos, BlockState packet, int p2) {
    }

    public void playEvent(int p0, BlockPos pos, int p2) {
    }

    public BlockEntity getTileEntity(BlockPos pos) {
        return null;
    }

    public void spawnParticle(EnumParticle particle, double x, double y, double z, double motionX, double motionY, double motionZ, int[] p7) {
    }

    public TileEntity getEntity(BlockPos pos) {
        return null;
    }

    public void playRecord(BlockPos pos, Object p1) {
    }

    public void spawnEntity(EntityItem entityitem) {
    }

    public void setTileEntity(BlockPos pos, TileEntity tileEntity) {
    }

    public void notifyNeighbors(BlockPos pos, ToggleBlock p1) {
    }

    public Difficulty getDifficulty() {
        return null;
    }

    public void spawnEntity(EntityWither entitywither) {
    }

    public boolean isBlockLoaded(BlockPos blockPos, BlockState blockState) {
        return false;
    }

    public BlockState getBlockState(BlockState blockState) {
        return null;
    }

    public Dimension getDimension() {
        return null;
    }

    public static boolean isEmptyBlock(World world2, BlockPos pos2) {
        return false;
    }

    public BlockEntity getBlockEntity(BlockPos pos) {
        return null;
    }

    public Biome getBiome(BlockPos.MutableBlockPos blockpos$mutableblockpos) {
        return null;
    }

    public boolean setBlockState(BlockPos pos, IBlockState nextState, int p2) {
        return false;
    }

    public boolean isEmpty(BlockPos pos) {
        return false;
    }

    public boolean isEmpty(Position pos) {
        return false;
    }

    public void setState(Position pos, DefaultState state) {
    }

    public BlockState getState(BlockPos grid) {
        return null;
    }

    public void spawnEntity(Entity clone) {
    }

    public void spawnEntity(Villager villager) {
    }

    public void setTileEntity(BlockPos rules, TileEntityBase p1) {
    }

    public void setBlock(BlockPos rules, Block p1) {
    }

    public BlockInfo getBlockInfo(BlockPos pos) {
        return null;
    }

    public boolean isAirBlock(BlockPos below) {
        return false;
    }

    public Info getInfo() {
        return null;
    }

    public boolean isAir(BlockPos blockPos2) {
        return false;
    }

    public ChunkProvider getChunkProvider() {
        return null;
    }

    public BlockColumn getColumn(BlockPos columnPos) {
        return null;
    }

    public boolean isAreaLoaded(BlockPos p0) {
        return false;
    }

    public boolean isBlockLoaded(BlockPos blockPos) {
        return false;
    }

    public BlockPos getSpawnPoint() {
        return null;
    }

    public boolean setBlock(Block config, BlockPos pos, boolean p2, Direction side, Entity p4, ItemStack stack) {
        return false;
    }

    public void destroyBlock(BlockPos pos) {
    }

    public void removeBlock(BlockPos pos) {
    }

    public int getDebugLoadedEntities() {
        return 0;
    }

    public ChunkData getChunkData(BlockPos blockpos) {
        return null;
    }

    public Chunk getChunk(BlockPos blockpos) {
        return null;
    }

    public long getWorldTime() {
        return 0;
    }

    public WorldType getWorldType() {
        return null;
    }

    public long getSeed() {
        return 0;
    }

    public Block getGroundAboveSeaLevel(BlockPosition p0) {
        return null;
    }

    public int getRedstonePower(BlockPos pos, Facing facing) {
        return 0;
    }

    public void notifyBlockOfStateChange(BlockPos pos, DiodeBlock p1) {
    }

    public void notifyNeighborsOfStateExcept(BlockPos pos, DiodeBlock p1, Facing facing) {
    }

    public void scheduleUpdate(BlockPos pos, DiodeBlock p1, int p2) {
    }

    public boolean isBlockTickPending(BlockPos pos, DiodeBlock p1) {
        return false;
    }

    public void updateBlockTick(BlockPos pos, DiodeBlock p1, int p2, int priority) {
    }

    public void setBlockState(BlockPos pos, BlockState state) {
    }

    public boolean canMine(Player user, BlockPos pos) {
        return false;
    }

    public boolean canBreak(BlockPos upPos) {
        return false;
    }

    public void spawnEntity(EnchantBookEntity book_entity) {
    }

    public boolean isAreaLoaded(StructureBoundingBox sourceBox) {
        return false;
    }

    public List getPendingBlockUpdates(StructureBoundingBox sourceBox, boolean p1) {
        return null;
    }

    public State getState(int chunkY, int z, int chunkX) {
        return null;
    }

    public long getTotalWorldTime() {
        return 0;
    }

    public Scoreboard getScoreboard() {
        return null;
    }

    public WorldBorder getWorldBorder() {
        return null;
    }

    public void spawnEntity(ItemEntity itemEntity) {
    }

    public List<Emitter> loadedEmitters() {
        return null;
    }

    public float getLightBrightness(BlockPos pos) {
        return 0;
    }

    public int getLightFor(BlockPos pos) {
        return 0;
    }

    public BlockState getBlockState(int blockX, int blockY, int blockZ) {
        return null;
    }

    public Chunk getChunkFromBlockCoords(BlockPos p0) {
        return null;
    }

    public void setData(String s1, MapData mapdata) {
    }

    public int getPower(int x, int y, int z) {
        return 0;
    }

    public int distanceTo(World world) {
        return 0;
    }

    public World offset(Facing facing, int p1) {
        return null;
    }

    public int getX() {
        return 0;
    }

    public int getZ() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    public boolean isPowered(BlockPos pos) {
        return false;
    }

    public static boolean canSupportAt(World world, BlockPos pos) {
        return false;
    }

    public void sendBlockUpdate(BlockPos pos, BlockPos p1) {
    }

    public void scheduleTick(BlockPos pos, NuzzleBlock p1, int p2) {
    }

    public void updateNeighborsAt(BlockPos pos, NuzzleBlock p1) {
    }

    public boolean isAirBlock(QueryOptions position) {
        return false;
    }

    public BlockState getBlockState(QueryOptions target) {
        return null;
    }

    public void addEntity(SpawnedEntity spawnedEntity) {
    }

    public void addEntity(LargeSpawnedEntity spawnedEntity2) {
    }

    public void addEntity(Entity Entity) {
    }

    public void damageItem(int p0, LivingEntity entity) {
    }

    public int getHeight() {
        return 0;
    }

    public void scheduleUpdate(BlockPos blockpos, PowerWire p1, int tickDelay) {
    }

    public void notifyNeighborsOfStateChange(BlockPos blockpos, PowerWire p1) {
    }

    public BlockState getBlockState(Coordinates pos) {
        return null;
    }

    public boolean isPowered(Coordinates pos) {
        return false;
    }

    public void notifyNeighbors(Coordinates pos, boolean p1) {
    }

    public boolean canInteract(Player player, Coordinates pos) {
        return false;
    }

    public void removeBlock(Coordinates pos) {
    }

    public void spawnEntity(ThrownProjectile p0) {
    }

    public void breakBlock(Position pos, boolean p1) {
    }

    public boolean isLoaded(Position target) {
        return false;
    }

    public void setBlockState(Position pos, BlockState newState, int p2) {
    }

    public void saveChunks(boolean p0, Object p1) {
    }

    public void tickPortalTeleporter() {
    }

    public Biome getBiome(BlockPos p0) {
        return null;
    }

    public boolean isSaving() {
        return false;
    }

    public boolean isChunkLoaded(int x, int z) {
        return false;
    }

    public Block getBlockAt(BlockRenderState pos) {
        return null;
    }

    public boolean isReady() {
        return false;
    }

    public boolean canSpawnAt(BlockPos pos) {
        return false;
    }

    public State getState(Position pos) {
        return null;
    }

    public void spawnEntity(SmallFireballEntity p0) {
    }

    public void spawnEntity(BoatEntity boat) {
    }

    public void spawnEntity(TntEntity entitytntprimed) {
    }

    public void saveData(String p0, DataStorage storage) {
    }

    public void clear(BlockPos offset2) {
    }

    public void spawnEntity(ThrowableEntity p0) {
    }

    public void setBlockState(int bx, int p1, int bz, Object p3) {
    }

    public Entity getEntityByUuid(UUID uuid) {
        return null;
    }

    public void setOccupied(BlockPos target, boolean p1) {
    }

    public boolean isClient() {
        return false;
    }

    public float getCelestialAngle(float p0) {
        return 0;
    }

    public ChunkManager getChunkManager() {
        return null;
    }

    public void spawnEntity(SiegeMob mob) {
    }

    public boolean isFlagged;

    public boolean locked;

    public TargetFps targetFps;

    public List<Object> loadedEntityList;

    public int getBuildLimit() {
        return 0;
    }

    public EntitiesInBox getEntitiesInBox(Class<PlayerEntity> p0, Expand p1) {
        return null;
    }

    public List getEntitiesInBox(Class<PlayerEntity> p0, Box box) {
        return null;
    }

    public BlockEntity getBlockEntity(Pos pos) {
        return null;
    }

    public void scheduleBlockUpdate(BlockPos pos, Block block, int priority, int p3) {
    }

    public Block getBlock(Vector3 pos) {
        return null;
    }

    public boolean checkCollision(Vector3 p0) {
        return false;
    }

    public void playSound(int posX, int posY, int posZ, String p, float k, float r, boolean p6) {
    }

    public ServerEntity getDifficultyForLocation(BlockPos p0) {
        return null;
    }

    public void spawnEntityInWorld(WitchEntity witch) {
    }

    public VillageCollection getVillageCollection() {
        return null;
    }

    public void setEntityState(VillagerEntity p0, byte p1) {
    }

    public void spawnParticle(ParticleType a, double p1, double p2, double p3, double d0, double d1, double d2, int[] p7) {
    }

    public static boolean doesBlockHaveSolidTopSurface(World world, BlockPos p1) {
        return false;
    }

    public PlayerEntity getPlayerByName(String p0) {
        return null;
    }

    public Entity getEntityById(int p0) {
        return null;
    }

    public void setBlock(Position target, BlockState p1) {
    }

    public void spawnEntityInWorld(SlimeEntity entityslime) {
    }

    public BiomeGenBase getBiomeGenForCoords(BlockPos p0) {
        return null;
    }

    public int getCurrentMoonPhaseFactor() {
        return 0;
    }

    public int getLightFromNeighbors(BlockPos p0) {
        return 0;
    }

    public void addParticle(double posX, double posY, double posZ, String p3, float p4, float p5, boolean p6) {
    }

    public boolean rayTraceBlocks(BlockPos p0, boolean p1) {
        return false;
    }

    public boolean checkNoEntityCollision(EntityBoundingBox p0, Guardian p1) {
        return false;
    }

    public CollisionBoxes getCollisionBoxes(Guardian p0, EntityBoundingBox p1) {
        return null;
    }

    public boolean canSeeSky(BlockPos p0) {
        return false;
    }

    public void setEntityState(Guardian guardian, byte p1) {
    }

    public void sendEvent(FlowerGuard p0, byte p1) {
    }

    public boolean isValid(SpawnPos p0, FlowerGuard p1) {
        return false;
    }

    public Entities getEntities(FlowerGuard p0, SpawnPos p1) {
        return null;
    }

    public boolean isNearPlayer(SpawnPos p0) {
        return false;
    }

    public void addEntity(FlowerGuard entityFlower) {
    }

    public BlockPos getBiomeAt(BlockPos p0) {
        return null;
    }

    public void spawnEntity(SkeletonEntity skeleton) {
    }

    public Block getBlock(BlockPos p0) {
        return null;
    }

    public boolean setBlockState(BlockPos pos, DefaultState p1, int p2) {
        return false;
    }

    public void spawnParticle(ParticleType p0, double p1, double d1, double p3, double p4, double p5, double p6) {
    }

    public BlockState getBlockState(EntityPosition entityPosition) {
        return null;
    }

    public void removeBlock(EntityPosition entityPosition) {
    }

    public boolean canPlaceBlock(Block block, EntityPosition entityPosition, boolean p2, Direction p3, Object p4, Object p5) {
        return false;
    }

    public boolean setBlockState(EntityPosition entityPosition, BlockState blockState, int p2) {
        return false;
    }

    public BlockEntity getBlockEntity(EntityPosition entityPosition) {
        return null;
    }

    public void notifyNeighborsOfStateChange(BlockPos p0, DiodeBlock p1) {
    }

    public void updateBlockTick(BlockPos pos, BlockType p1, int p2, int p3) {
    }

    public static boolean hasSolidTopSurface(World worldIn, BlockPos p1) {
        return false;
    }

    public boolean setBlockState(BlockPos p0, DefaultState p1) {
        return false;
    }

    public CollidingBoundingBoxes getCollidingBoundingBoxes(Enderman p0, EntityBoundingBox p1) {
        return null;
    }

    public boolean isAnyLiquid(EntityBoundingBox p0) {
        return false;
    }

    public void playSound(double d, double d2, double d3, String p3, float p4, float p5) {
    }

    public boolean isDaytime() {
        return false;
    }

    public void setBlockToAir(BlockPos pos, DefaultState p1) {
    }

    public HitResult raycastBlock(Vec3d start, Vec3d end) {
        return null;
    }

    public boolean isRainingAt(BlockPos abovePos) {
        return false;
    }

    public void setBlock(BlockPos pos, DefaultBlockState p1) {
    }

    public void notifyNeighbors(BlockPos blockPos1, BlockType p1) {
    }

    public PlayerEntity getPlayerByUuid(UUID targetId) {
        return null;
    }

    public boolean isFreeOfEntities(AxisAlignedBB p0, AngryWolf p1) {
        return false;
    }

    public CollisionBoxes getCollisionBoxes(AngryWolf p0, AxisAlignedBB p1) {
        return null;
    }

    public boolean containsLiquid(AxisAlignedBB p0) {
        return false;
    }

    public boolean checkNoEntityCollision(AxisAlignedBB p0, BabySlime p1) {
        return false;
    }

    public CollidingBoundingBoxes getCollidingBoundingBoxes(BabySlime p0, AxisAlignedBB p1) {
        return null;
    }

    public boolean isAnyLiquid(AxisAlignedBB p0) {
        return false;
    }

    public void spawnParticle(EnumParticleTypes particleType, boolean p1, double x, double y, double z, double v1, double p6, double v3) {
    }

    public boolean isSolid(int p0) {
        return false;
    }

    public BlockPos getTopSolidBlock(BlockPos p0) {
        return null;
    }

    public BlockPos getHeight(BlockPos p0) {
        return null;
    }

    public void markDirty(int xb, int zb, int yb, int p3) {
    }

    public int getLightFor(LightType p0, BlockPos pos) {
        return 0;
    }

    public SoundRegistry getSoundRegistry() {
        return null;
    }

    public BiomeProvider getBiomeProvider() {
        return null;
    }

    public static boolean canSupportPlant(World a2, BlockPos p1) {
        return false;
    }

    public Tile[] getBlocks(Object p0, int p1, int p2, int p3, int p4) {
        return null;
    }

    public void spawn(ParticleType p0, double d0, double d1, double d2, double p4, double p5, double p6) {
    }

    public void notifyNeighborsOfStateChange(BlockPos source, BlockType p1) {
    }

    public void spawnEntity(SpawnedEntity entity) {
    }

    public void sendEntityStatus(FriendlyMob p0, byte p1) {
    }

    public float getBrightness(BlockPosition blockPosition) {
        return 0;
    }

    public int getLightLevel(BlockPosition blockPosition) {
        return 0;
    }

    public World offset(Facing p0) {
        return null;
    }

    public boolean setBlockState(QueryOptions position, DefaultState p1, int p2) {
        return false;
    }

    public static boolean matchesAt(World world, BlockPos p1) {
        return false;
    }

    public Random getRandom() {
        return null;
    }

    public boolean canPlace(ItemStack itemStack) {
        return false;
    }

    public void removeEntity(Creature creature) {
    }

    public java.util.Random getSeededRandom(int regionX, int regionZ, int p2) {
        return null;
    }

    public void notifyNeighbors(BlockPos pos, Block p1) {
    }

    public void addEntity(Offspring babySlime) {
    }

    public TopBlock getTopBlock(BlockPos p0) {
        return null;
    }

    public void spawnEntity(SpawnedMob entitylivingbase) {
    }

    public <T> List<T> getEntitiesOfClass(Class<?> p0, Vec3d area) {
        return null;
    }

    public <T> List<T> getEntitiesOfClass(Class<?> p0, BoundingBox area) {
        return null;
    }

    public void playEvent(int p0, SpawnerParticles p1, int p2) {
    }

    public BlockState getBlockState(ParticleView view) {
        return null;
    }

    public void spawnEntity(FireworkRocketEntity rocket) {
    }

    public boolean canSee(Entity candidate) {
        return false;
    }

    public BiomeSource getBiomeSource() {
        return null;
    }

    public World getWorld() {
        return null;
    }

    public java.util.Random seed(int i, int j, int p2) {
        return null;
    }

    public void setItem(BlockPos target, DefaultState p1, int p2) {
    }

    public BlockState getBlockState(Position pos) {
        return null;
    }

    public void spawnEntityInWorld(ExperienceOrbEntity p0) {
    }

    public void playSound(PlayerEntity player, String p1, float p2, float p3) {
    }

    public Entity getEntityByID(int p0) {
        return null;
    }

    public void playSoundAt(LlamaEntity p0, String p1, float p2, float p3) {
    }

    public void playSound(Player player, String p1, float p2, float p3) {
    }

    public void notifyNeighborsOfStateChange(BlockPos p0, Block p1) {
    }

    public void spawnEntity(Particle p0) {
    }

    public void playEvent(EntityPlayer p0, int p1, BlockPos pos, int p3) {
    }

    public void scheduleTick(Coordinates pos, NuzzleBlock p1, int p2) {
    }

    public Players getPlayers() {
        return null;
    }

    public void spawnFloatingText(double x, double y, double z, String startText, int p4, float p5, boolean p6) {
    }

    public void scheduleUpdate(BlockPos pos, FlowingLiquidBlock flowing, int p2) {
    }

    public List findEntities(Entity entity, Grow p1, Predicate p2) {
        return null;
    }

    public boolean findBiome(int p0, int p1, int p2, List p3) {
        return false;
    }

    public Player getClosestPlayer(float p0, float p1, float p2, int p3) {
        return null;
    }

    public Players getPlayers(Class<EntityPlayerMP> p0, Predicate p1) {
        return null;
    }

    public List<Entity> getEntitiesExcluding(Entity entity, Vec3d p1, Predicate eatingHayPredicate) {
        return null;
    }

    public Player getClosestPlayer(SilverfishBoss p0, double p1) {
        return null;
    }

    public String getValue() {
        return null;
    }

    public void addParticle(double p0, double p1, double p2, double p3, double d, double d2, double d3) {
    }

    public List getEntities(FishingBobber p0, SpawnPos p1) {
        return null;
    }

    public void playSound(double p0, double p1, double p2, String p3, float p4, float p5, boolean p6) {
    }

    public void playSound(CustomMob p0, int posX, int posY, String posZ, float p4, boolean p5, boolean p6) {
    }

    public void setBlockStateWithFlags(BlockPos spot, BlockState p1, int p2) {
    }

    public Object players;

    public Object getClosestPlayerToEntity(VillagerEntity p0, double p1) {
        return null;
    }

    public java.util.List<Entity> getEntitiesWithinAABBExcludingEntity(FallingBlockEntity p0, AxisAlignedBB p1) {
        return null;
    }

    public Object getTerrainType() {
        return null;
    }

    public String getProviderName() {
        return null;
    }

    public Object getId() {
        return null;
    }

    public Object loadItemData(Class<MapData> p0, String s) {
        return null;
    }

    public Object getUniqueDataId(String p0) {
        return null;
    }

    public Object loadData(Class<DataStorage> p0, String p1) {
        return null;
    }

    public Object getDimensionId() {
        return null;
    }

    public Object getLocalDifficulty(BlockPos p0) {
        return null;
    }

    public boolean isLiquidIn(AxisAlignedBB sliceBox, BlockMaterial p1) {
        return false;
    }

    public void playSoundAtEntity(Player player, String p1, float p2, float p3) {
    }

    public boolean checkFluidCollision(AxisAlignedBB p0, Material p1, ItemEntity p2) {
        return false;
    }

    public List getEntitiesWithinAABB(Class<Player> p0, Object p1, Object slots) {
        return null;
    }

    public List<ItemEntity> getEntities(Class<ItemEntity> p0, BoundingBox p1, EntityFilters p2) {
        return null;
    }

    public void addParticle(ParticleType p0, double x, double y, double z, double vx, double vy, double vz, int[] p7) {
    }

    public boolean checkNoEntityCollision(Object p0) {
        return false;
    }

    public void playSoundEffect(double p0, double p1, double p2, Object p3, float p4, float p5) {
    }

    public BlockPos getTopSolidOrLiquidBlock(Object p0) {
        return null;
    }

    public void place(ItemStack itemStack, Object p1) {
    }

    public void spawnParticles(SpawnData p0, Object x, double p2, Object z, double p4, double p5, double p6, int[] p7) {
    }

    public CollisionBoxes getCollisionBoxes(Player player, EntityBoundingBox p1) {
        return null;
    }

    public void playSoundAtEntity(TntEntity entitytntprimed, Object p1, float p2, float p3) {
    }

    public boolean isSolidAt(BlockPos pos) {
        return false;
    }

    public void neighborChanged(Block block, BlockPos pos, java.util.Random random) {
    }

    public boolean isValidPosition(BlockPos pos) {
        return false;
    }

    public GameRules getPlayer() {
        return null;
    }

    public void addBlockEvent(BlockPos pos, BlockType block, int id, int value) {
    }

    public BlockState getBlockState(Object p0) {
        return null;
    }

    public boolean setBlockState(Pos pos, BlockState iblockstate, int p2) {
        return false;
    }

    public void addParticle(ParticleType p0, double x, double y, double z, double p4, double p5, double p6) {
    }

    public void spawnEntityInWorld(EntityItem p0) {
    }

    public void playAuxSFX(int p0, BlockPos p1, int p2) {
    }

    public int getLight(BlockPos p0) {
        return 0;
    }

    public void setBlockDefault(BlockPos pos, DefaultState p1) {
    }

    public List<Object> entityList;

    public boolean isLoaded(BlockPos p0) {
        return false;
    }

    public boolean isBlockPowered(BlockPos pos) {
        return false;
    }

    public void scheduleUpdate(BlockPos pos, SwitchedLightBlock p1, int p2) {
    }

    public Registry getRegistry() {
        return null;
    }

    public boolean hasNeighborSignal(BlockPos pos) {
        return false;
    }

    public void scheduleTick(BlockPos pos, CommandLogicBlock p1, int p2) {
    }

    public void scheduleTick(BlockPos pos, CommandLogicBlock p1) {
    }

    public void syncWorldEvent(PlayerEntity p0, int p1, BlockPos p2, int p3) {
    }

    public java.util.List getEntityCollisions(Entity entity, AxisAlignedBB box) {
        return null;
    }

    public void spawnEntity(Fireball fireball) {
    }

    public Entity findEntity(Class<VillagerEntity> p0, Vec3d p1, VillagerEntity villager) {
        return null;
    }

    public List chunks;

    public List findAll(Class type, Predicate allPredicate) {
        return null;
    }

    public List findOfType(Class type, Predicate allPredicate) {
        return null;
    }

    public List findInBox(Class type, BlockBox box, Predicate allPredicate) {
        return null;
    }

    public void spawnEntity(Guardian entityguardian) {
    }

    public DifficultyInstance getDifficultyAt(BlockPos p0) {
        return null;
    }
}
