// Stand-in for the game's Entity: only the members the sources use.
package unnamed;

import java.util.UUID;

public class Entity extends LivingEntityBase {
    public Entity(World world) {
    }

    public float offsetY;

    public double posX;

    public double posY;

    public double posZ;

    public float yaw;

    public float pitch;

    public float headYaw;

    public double motionX;

    public double motionY;

    public double motionZ;

    public boolean forceSpawn;

    public float rotationYaw;

    public int dimension;

    public float rotationPitch;

    public boolean ignoreFrustumCheck;

    public Random random;

    public float prevYaw;

    public float prevPitch;

    public World world;

    public boolean isDead;

    public int prevY;

    public boolean onGround;

    public boolean inWater;

    public float wobble;

    public int height;

    public float velocityX;

    public double velocityY;

    public float velocityZ;

    public boolean inFluid;

    public boolean removed;

    public int prevX;

    public int x;

    public int y;

    public int prevZ;

    public int z;

    public int age;

    public ChunkCache chunkCache;

    public int walkSpeed;

    public double lastX;

    public double lastZ;

    public int walkPos;

    public int width;

    public double prevPosX;

    public double prevPosY;

    public double prevPosZ;

    public boolean visible;

    public Inventory inventory;

    public double bedOffsetX;

    public double bedOffsetY;

    public double bedOffsetZ;

    public Facing facing;

    public int hoverStart;

    public int lastTickPosX;

    public int lastTickPosY;

    public int lastTickPosZ;

    public float bodyYaw;

    public float prevHeadYaw;

    public int tileX;

    public int tileZ;

    public boolean inChunk;

    public ChunkHolder chunkHolder;

    public float fallDistance;

    public float rotation;

    public int deathTicks;

    public int hurtTicks;

    public HealingTarget healingTarget;

    public int deathTime;

    public float size;

    public Entity() {
    }

    public String getName() {
        return null;
    }

    public Abilities getAbilities() {
        return null;
    }

    public boolean isAlive() {
        return false;
    }

    public boolean isInvisible() {
        return false;
    }

    public UniqueId getUniqueId() {
        return null;
    }

    public int getId() {
        return 0;
    }

    public DataWatcher getDataWatcher() {
        return null;
    }

    public ItemStack getHeldItem() {
        return null;
    }

    public boolean isEntityAlive() {
        return false;
    }

    public void setWorld(WorldServer worldserver1) {
    }

    public boolean writeToNbtOptional(NbtCompound entityNbt) {
        return false;
    }

    public void startRiding(Entity mount) {
    }

    public ItemStack getEquipment(int p0) {
        return null;
    }

    public boolean isSneaking() {
        return false;
    }

    public boolean isBaby() {
        return false;
    }

    public void writeToNbt(NbtCompound entityNbt) {
    }

    public float getEyeHeight() {
        return 0;
    }

    public void setPosition(double x, double y, double z) {
    }

    public void setSize(float p0, float p1) {
    }

    public void remove() {
    }

    public void setVelocity(double x, double y, double z) {
    }

    public void lerpTo(double x, double y, double z, float yaw, float pitch, int lerpSteps, boolean teleport) {
    }

    public void tick() {
    }

    public double distanceToAngler(Player angler) {
        return 0;
    }

    public AxisAlignedBB getBoundingBox() {
        return null;
    }

    public boolean canBeCollidedWith() {
        return false;
    }

    public void writeAdditional(NbtCompound nbt) {
    }

    public void readAdditional(NbtCompound nbt) {
    }

    public void init() {
    }

    public boolean isInRangeToRenderDist(double distance) {
        return false;
    }

    public void setHealth(String p0, float p1, float p2) {
    }

    public double getDistanceSq(Guardian owner) {
        return 0;
    }

    public boolean damage(DamageSource source, float amount) {
        return false;
    }

    public boolean isInvulnerable(DamageSource source) {
        return false;
    }

    public void onDamaged() {
    }

    public void discard() {
    }

    public void initDataTracker() {
    }

    public DataTracker getDataTracker() {
        return null;
    }

    public void onAgeChanged(int age) {
    }

    public void burn(int damage) {
    }

    public boolean isAttackable() {
        return false;
    }

    public void writeCustomDataToNbt(NbtCompound nbt) {
    }

    public UUID getUuid() {
        return null;
    }

    public boolean updateWaterState() {
        return false;
    }

    public void onEnterFluid() {
    }

    public void readCustomDataFromNbt(NbtCompound nbt) {
    }

    public boolean isMergeable() {
        return false;
    }

    public boolean hasCustomName() {
        return false;
    }

    public String getCustomName() {
        return null;
    }

    public void onPlayerCollision(PlayerEntity player) {
    }

    public boolean isSilent() {
        return false;
    }

    public boolean isPushable() {
        return false;
    }

    public ItemStack getEntityItem() {
        return null;
    }

    public void setDead() {
    }

    public void push(double p0, float p1, double p2) {
    }

    public boolean isDead() {
        return false;
    }

    public Box getBox() {
        return null;
    }

    public Vec3d interpolate(float p0) {
        return null;
    }

    public Vec3d scale(float p0) {
        return null;
    }

    public boolean isOnLadder() {
        return false;
    }

    public void travel(float strafe, float forward) {
    }

    public boolean isInWater() {
        return false;
    }

    public void moveRelative(float strafe, float forward, float p2) {
    }

    public boolean isInLava() {
        return false;
    }

    public void fall(float distance, float damageMultiplier) {
    }

    public void updateFallState(double y, boolean onGroundIn, Vec3 vec, BlockPos pos) {
    }

    public double getDistanceSqToEntity(LivingEntity source) {
        return 0;
    }

    public void setLocationAndAngles(double x, double y, double z, float p3, float p4) {
    }

    public void setTicking(boolean p0) {
    }

    public Facing getHorizontalFacing() {
        return null;
    }

    public void addEntityDetails(DetailSection section) {
    }

    public void writeAdditional(NbtTag nbt) {
    }

    public void entityInit() {
    }

    public void onUpdate() {
    }

    public void readEntityFromNBT(NbtTag nbt) {
    }

    public void moveTo(double x, double y, double z) {
    }

    public boolean canBeAttacked() {
        return false;
    }

    public HeadRotation getHeadRotation() {
        return null;
    }

    public BodyRotation getBodyRotation() {
        return null;
    }

    public LeftArmRotation getLeftArmRotation() {
        return null;
    }

    public RightArmRotation getRightArmRotation() {
        return null;
    }

    public RightLegRotation getRightLegRotation() {
        return null;
    }

    public LeftLegRotation getLeftLegRotation() {
        return null;
    }

    public int getArmorPose() {
        return 0;
    }

    public boolean isRendered() {
        return false;
    }

    public ArmorItem getArmorItem() {
        return null;
    }

    public boolean isWearingArmor() {
        return false;
    }

    public double distanceTo(Mob p0) {
        return 0;
    }

    public void initPortalState() {
    }

    public boolean canPlace(BlockPos pos, Direction direction, ItemStack stack) {
        return false;
    }

    public PositionVec getPositionVec() {
        return null;
    }

    public boolean isSpectator() {
        return false;
    }

    public int getItemInUseCount() {
        return 0;
    }

    public PoseInfo getPose() {
        return null;
    }

    public Scoreboard getScoreboard() {
        return null;
    }

    public boolean isSleeping() {
        return false;
    }

    public boolean hasBedPosition() {
        return false;
    }

    public boolean canSee(LivingEntity possibleTarget) {
        return false;
    }

    public double distanceToSqr(LivingEntity possibleTarget) {
        return 0;
    }

    public boolean isInLove() {
        return false;
    }

    public Navigation getNavigation() {
        return null;
    }

    public LookControl getLookControl() {
        return null;
    }

    public Entity createEntity(LivingEntity target) {
        return null;
    }

    public Point getPoint() {
        return null;
    }

    public void setTicks(int p0) {
    }

    public void clearFlags() {
    }

    public java.util.Random getRandom() {
        return null;
    }

    public float getDistanceSq(Mob entity) {
        return 0;
    }

    public int getHealth() {
        return 0;
    }

    public int getMaxHealth() {
        return 0;
    }

    public Pos getPos() {
        return null;
    }

    public void addPotionEffect(PotionEffect p0) {
    }

    public int getHurtTime() {
        return 0;
    }

    public EntityBoundingBox getEntityBoundingBox() {
        return null;
    }

    public ItemStack[] getInventory() {
        return null;
    }

    public Pos getHangingPos() {
        return null;
    }

    public ItemModel getDisplayedItem() {
        return null;
    }

    public int getRotation() {
        return 0;
    }

    public boolean interact(GamePlayer player) {
        return false;
    }

    public int getAge() {
        return 0;
    }

    public boolean canUseFeedItem() {
        return false;
    }

    public void changeAge(int i, boolean p1) {
    }

    public void handleStatus(byte b) {
    }

    public int getBreedTicks() {
        return 0;
    }

    public boolean canBeLeashed() {
        return false;
    }

    public int getDropCount(GamePlayer player) {
        return 0;
    }

    public float getPathWeight(BlockPosition blockPosition) {
        return 0;
    }

    public boolean canSpawnHere() {
        return false;
    }

    public SpawnOrigin getSpawnOrigin() {
        return null;
    }

    public void readAdditional(NbtTag compound) {
    }

    public boolean hurt(DamageSource source, float amount) {
        return false;
    }

    public void livingTick() {
    }

    public DisplayName getDisplayName() {
        return null;
    }

    public ItemStack getEquipmentInSlot(int _X) {
        return null;
    }

    public boolean isOnGround() {
        return false;
    }

    public void moveRelative(float distance, float p1) {
    }

    public boolean isRiding() {
        return false;
    }

    public boolean canEntityBeSeen(double posX, double posY, double posZ) {
        return false;
    }

    public boolean canRenderName() {
        return false;
    }

    public boolean isTicking() {
        return false;
    }

    public void setOwner(int chunkKey) {
    }

    public Target getTarget() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public void setDefaultPickupDelay() {
    }

    public boolean isHidden() {
        return false;
    }

    public double distanceTo(TargetContext p0) {
        return 0;
    }

    public int readVersion() {
        return 0;
    }

    public boolean replaceItemInInventory(int slot, ItemStack stack) {
        return false;
    }

    public Navigator getNavigator() {
        return null;
    }

    public boolean hasTarget() {
        return false;
    }

    public void setTarget(TargetEntity p0) {
    }

    public int getWalkSpeed() {
        return 0;
    }

    public float[] getAngle(int p0, float partialTicks) {
        return null;
    }

    public World getWorld() {
        return null;
    }

    public double distanceTo(Entity target) {
        return 0;
    }

    public boolean isValid() {
        return false;
    }

    public double distance(double x, double y, double z) {
        return 0;
    }

    public int prevWalkSpeed;

    public boolean velocityChanged;

    public float rotationYawHead;

    public float renderYawOffset;

    public void moveInFluid(double motionX, double motionY, double motionZ) {
    }

    public void move(double velocityX, double velocityY, double velocityZ) {
    }

    public void updateRiderPosition() {
    }

    public void setMoveForward(float p0) {
    }

    public void setAIMoveSpeed(float p0) {
    }

    public int getEntityId() {
        return 0;
    }

    public double getDistanceSq(double posX, double posY, double posZ) {
        return 0;
    }

    public void attackEntityFrom(DamageSource damageSource, int p1) {
    }

    public void moveEntity(double motionX, double motionY, double motionZ) {
    }

    public void setRotation(float yaw, float pitch) {
    }

    public void moveVelocity(double motionX, double motionY, double motionZ) {
    }

    public void moveTo(int p0, int p1, int p2, float p3, float p4) {
    }

    public void setHealth(int p0) {
    }

    public boolean isImmune() {
        return false;
    }

    public void setInvulnerable(int p0) {
    }

    public void setWalkSpeed(int p0) {
    }

    public float getX() {
        return 0;
    }

    public float getY() {
        return 0;
    }

    public float getZ() {
        return 0;
    }

    public void playSound(String p0, float p1, float p2) {
    }

    public void dropItem(ItemStack p0, float p1) {
    }

    public boolean attackEntityFrom(DamageSource p0, float p1) {
        return false;
    }

    public Object floorY;

    public static Entity ALT_SUFFIX;

    public Object riding;

    public Object portalCooldown;

    public Object vehicle;

    public Object getFloorHeight(int x, double p1, int z) {
        return null;
    }

    public Object defaultCooldown() {
        return null;
    }

    public Object getSkinData() {
        return null;
    }

    public Object getVehicle() {
        return null;
    }

    public int getBedOrientation() {
        return 0;
    }

    public Object getMaxHeadXRot() {
        return null;
    }

    public Object getYaw() {
        return null;
    }

    public EntityAttribute getEntityAttribute(SharedMonsterAttributes p0) {
        return null;
    }

    public boolean isAttackable(Object p0, float p1) {
        return false;
    }

    public void interactAt(ServerPlayer player, Object p1) {
    }

    public boolean getRenderOption(PlayerModelPart p0) {
        return false;
    }

    public void addStatusEffect(Object p0, int p1) {
    }

    public void lookAt(Object x, int y, Object z) {
    }

    public void schedule(Object targetFps, float p1) {
    }

    public void changeDimension(int p0) {
    }

    public Object blockEntity;

    public Object fluid;

    public float prevRotationPitch;

    public float prevRotationYaw;

    public java.util.Random rand;

    public float getBrightness(float a) {
        return 0;
    }

    public void writeSpawnData(NbtTag a) {
    }

    public Minecraft getMinecraft() {
        return null;
    }

    public int getBrightnessForRender(float a) {
        return 0;
    }

    public void reelIn() {
    }

    public double minX;

    public double maxX;

    public double minY;

    public double maxY;

    public double minZ;

    public double maxZ;

    public void onDropped() {
    }

    public void prepare() {
    }

    public void setPosition(Coordinates position) {
    }

    public int getRenderLayer() {
        return 0;
    }

    public double distanceTo(Position origin) {
        return 0;
    }

    public double distanceSq(Position position) {
        return 0;
    }

    public Component toName() {
        return null;
    }
}
