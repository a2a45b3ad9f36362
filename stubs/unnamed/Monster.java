// Stand-in for the game's Monster: only the members the sources use.
package unnamed;

public class Monster {
    public double posX;

    public int height;

    public double posZ;

    public Rand rand;

    public double posY;

    public DataManager dataManager;

    public float width;

    public Tasks tasks;

    public TargetTasks targetTasks;

    public World world;

    public int spread;

    public boolean swinging;

    public int motionY;

    public Random random;

    public boolean inWater;

    public boolean onGround;

    public int motionX;

    public int motionZ;

    public float rotationYaw;

    public boolean isAirBorne;

    public int ticksExisted;

    public int experienceValue;

    public GoalSelector goalSelector;

    public TargetSelector targetSelector;

    public Guardian.GuardianMoveHelper moveHelper;

    public boolean persistent;

    public boolean noCulling;

    public boolean silent;

    public float yRot;

    public int x;

    public int y;

    public int z;

    public Level level;

    public int tickCount;

    public int xd;

    public int zd;

    public double yd;

    public int lerpSteps;

    public int lerpX;

    public int lerpY;

    public int lerpZ;

    public int lerpYRot;

    public float xRot;

    public int lerpXRot;

    public boolean needsRetarget;

    public boolean forceRetarget;

    public float turnSpeed;

    public int hurtTime;

    public Monster(World world) {
    }

    public Monster(Level world) {
    }

    public EntityBoundingBox getEntityBoundingBox() {
        return null;
    }

    public void setSize(float p0, float p1) {
    }

    public void entityInit() {
    }

    public void applyEntityAttributes() {
    }

    public void dropFewItems(boolean b, int i) {
    }

    public void dropItem(Block dropItem, int p1) {
    }

    public void setPosition(double d, double d2, double d3) {
    }

    public float getEyeHeight() {
        return 0;
    }

    public void writeEntityToNBT(NBTTagCompound nbtTagCompound) {
    }

    public Block getDropItem() {
        return null;
    }

    public boolean attackEntityFrom(DamageSource damageSource, float n) {
        return false;
    }

    public boolean isEntityInvulnerable(DamageSource damageSource) {
        return false;
    }

    public String getHurtSound() {
        return null;
    }

    public String getDeathSound() {
        return null;
    }

    public void onLivingUpdate() {
    }

    public String getLivingSound() {
        return null;
    }

    public void readEntityFromNBT(NBTTagCompound nbtTagCompound) {
    }

    public void onUpdate() {
    }

    public boolean isWet() {
        return false;
    }

    public float getBrightness(float p0) {
        return 0;
    }

    public void setAttackTarget(EntityLivingBase p0) {
    }

    public java.util.Random getRNG() {
        return null;
    }

    public void faceEntity(Player targetPlayer, float p1, float p2) {
    }

    public void updateAITasks() {
    }

    public boolean isInWater() {
        return false;
    }

    public boolean isOnGround() {
        return false;
    }

    public Vec3d getLook(float p0) {
        return null;
    }

    public EntityLookHelper getLookHelper() {
        return null;
    }

    public void setAir(int p0) {
    }

    public PathNavigate createNavigator(World worldIn) {
        return null;
    }

    public boolean isPushedByWater() {
        return false;
    }

    public void heal() {
    }

    public void dropLoot() {
    }

    public void writeEntityToNBT(NbtTag a) {
    }

    public void travel(float strafe, float forward) {
    }

    public boolean isServerWorld() {
        return false;
    }

    public void moveRelative(float strafe, float forward, float p2) {
    }

    public LivingEntity getAttackTarget() {
        return null;
    }

    public boolean getCanSpawnHere() {
        return false;
    }

    public void onDataWatcherUpdate(int id) {
    }

    public boolean getCanSpawnHereLiving() {
        return false;
    }

    public int getEntityId() {
        return 0;
    }

    public double getDistanceSq(EntityPlayerMP a) {
        return 0;
    }

    public boolean hasHome() {
        return false;
    }

    public void setHomePosAndDistance(BlockPos p0, int p1) {
    }

    public void readEntityFromNBT(NbtTag a) {
    }

    public int getTalkInterval() {
        return 0;
    }

    public void dropItem(ItemStack p0, float p1) {
    }

    public boolean isNotColliding() {
        return false;
    }

    public float getBlockPathWeight(BlockPos a) {
        return 0;
    }

    public int getVerticalFaceSpeed() {
        return 0;
    }

    public Navigator getNavigator() {
        return null;
    }

    public boolean canEntityBeSeen(LivingEntity LivingEntity) {
        return false;
    }

    public int getAIMoveSpeed() {
        return 0;
    }

    public void setAIMoveSpeed(float p0) {
    }

    public int getMaxHealth() {
        return 0;
    }

    public void setupAnimation() {
    }

    public void baseTick() {
    }

    public void defineAttributes() {
    }

    public ModelPart[] getParts() {
        return null;
    }

    public boolean checkPart(ModelPart part, DamageSource source, float damage) {
        return false;
    }

    public boolean hurt(DamageSource source, float damage) {
        return false;
    }

    public void onRemoved() {
    }

    public void resetFight() {
    }

    public void tick() {
    }

    public void tickDeath() {
    }

    public void move(double p0, float p1, double p2) {
    }

    public int getHealth() {
        return 0;
    }

    public Box getBox() {
        return null;
    }

    public void attackEntity(WormEntity p0, Entity entity) {
    }

    public void aiStep() {
    }

    public boolean isInWall() {
        return false;
    }

    public void setPos(double clientX, double clientY, double clientZ) {
    }

    public float getStepHeight() {
        return 0;
    }

    public boolean isPushable() {
        return false;
    }

    public String getName() {
        return null;
    }

    public String getDisplayName() {
        return null;
    }

    public Level getLevel() {
        return null;
    }

    public float rotationYawHead;

    public float renderYawOffset;

    public float yRotO;

    public void moveEntity(int motionX, int motionY, int motionZ) {
    }

    public double getDistanceSq(LivingEntity p0) {
        return 0;
    }

    public void setHealth(int p0) {
    }

    public void setHealth(float p0) {
    }

    public void setRot(float yRot, float xRot) {
    }

    public void move(double p0, double p1, double p2) {
    }

    public void move(int xd, double yd, int zd) {
    }

    public void setPositionAndUpdate(double posX, double posY, double posZ) {
    }

    public void playSound(String p0, float p1, float p2) {
    }

    public Attribute getAttribute(IAttribute p0) {
        return null;
    }

    public EntityAttribute getEntityAttribute(SharedMonsterAttributes p0) {
        return null;
    }

    public void dropItem(Block p0, float p1) {
    }

    public void setLocationAndAngles(double p0, double p1, double p2, float p3, float p4) {
    }

    public void onInitialSpawn(DifficultyInstance p0, PlacementRule p1) {
    }
}
