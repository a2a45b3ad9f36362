// Stand-in for the game's Mob: only the members the sources use.
package unnamed;

public class Mob extends Entity {
    public Mob(Region world, double p1, double d1, double p3) {
    }

    public EntityData entityData;

    public Random random;

    public GoalSelector goalSelector;

    public Level level;

    public double posZ;

    public Player rider;

    public CurrentTarget currentTarget;

    public Target world;

    public double posX;

    public double posY;

    public SoundEngine soundEngine;

    public float red;

    public float green;

    public float blue;

    public double motionX;

    public double motionY;

    public double motionZ;

    public float gravity;

    public float maxAge;

    public float age;

    public boolean onGround;

    public boolean jumping;

    public Mob(Level world) {
    }

    public Mob() {
    }

    public Mob(World worldIn, double x, double y, double z, int p4, int p5, int p6) {
    }

    public String getDefaultName() {
        return null;
    }

    public void registerAttributes() {
    }

    public void addAdditionalSaveData(NbtTag nbttag) {
    }

    public void dropLoot(boolean flag, int lootingModifier) {
    }

    public boolean isBurning() {
        return false;
    }

    public void setSize(float p0, float p1) {
    }

    public Navigation getNavigation() {
        return null;
    }

    public String getDeathSound() {
        return null;
    }

    public void convert(ConversionSource source) {
    }

    public void updateContainer() {
    }

    public void resetCharged() {
    }

    public boolean interact(Player entityhuman) {
        return false;
    }

    public void handleFall(float f, float f1) {
    }

    public void readAdditionalSaveData(NbtTag nbttag) {
    }

    public boolean isRiderHoldingBait() {
        return false;
    }

    public boolean isTempting(ItemStack itemstack) {
        return false;
    }

    public Item getDropItem() {
        return null;
    }

    public void onHurt(BlockPos pos, Block block) {
    }

    public String getHurtSound() {
        return null;
    }

    public ArmoredMob createChild(Entity entityageable) {
        return null;
    }

    public boolean isDead() {
        return false;
    }

    public Random random() {
        return null;
    }

    public int getTemper() {
        return 0;
    }

    public int getMaxTemper() {
        return 0;
    }

    public void setTamedBy(Player p0) {
    }

    public void increaseTemper(int p0) {
    }

    public void makeMad() {
    }

    public Target getTarget() {
        return null;
    }

    public Team getTeam() {
        return null;
    }

    public double distanceSqTo(Creature target) {
        return 0;
    }

    public AxisAlignedBB getBoundingBox() {
        return null;
    }

    public void setTarget(Creature p0) {
    }

    public LivingEntity getAttackTarget() {
        return null;
    }

    public Navigator getNavigator() {
        return null;
    }

    public int getOpenCount() {
        return 0;
    }

    public float distanceTo(LivingEntity mostHated) {
        return 0;
    }

    public Brain getBrain() {
        return null;
    }

    public void setState(int p0) {
    }

    public int getRevengeTimer() {
        return 0;
    }

    public Entity getRevengeTarget() {
        return null;
    }

    public boolean isRemoved() {
        return false;
    }

    public void setFrozen(boolean p0) {
    }

    public Owner getOwner() {
        return null;
    }

    public boolean isStaying() {
        return false;
    }

    public float distanceSqTo(Owner candidate) {
        return 0;
    }

    public LookControl getLookControl() {
        return null;
    }

    public boolean isLeashed() {
        return false;
    }

    public int getIdleTime() {
        return 0;
    }

    public java.util.Random getRandom() {
        return null;
    }

    public Position getHeadPosition() {
        return null;
    }

    public void setHeadPosition(Position p0) {
    }

    public void setBodyPosition(Position p0) {
    }

    public Position getBodyPosition() {
        return null;
    }

    public void setLocationAndAngles(double p0, double d1, double p2, float p3, float p4) {
    }

    public void writeToTag(NbtCompound nbttagcompound1) {
    }

    public void readFromTag(NbtCompound nbttagcompound1) {
    }

    public int getRenderLayer() {
        return 0;
    }

    public void onUpdate() {
    }

    public void renderParticle(RenderContext buffer, Entity viewer, float update, float x, float y, float z, float rotationYaw, float rotation) {
    }

    public void setAngerTime(boolean p0) {
    }

    public LookHelper getLookHelper() {
        return null;
    }

    public Box getBox() {
        return null;
    }

    public void setTarget(LivingEntity p0) {
    }

    public JumpHelper getJumpHelper() {
        return null;
    }

    public boolean isActive() {
        return false;
    }

    public boolean isBusy() {
        return false;
    }

    public double getDistanceSq(LivingEntity t) {
        return 0;
    }

    public void spawnAtLocation(Item p0, int p1) {
    }

    public void playSound(String p0, float p1, float p2) {
    }

    public float getBrightness(float p0) {
        return 0;
    }

    public void setAttackTarget(Entity p0) {
    }

    public void moveTo(float p0, int y, float p2, float p3, float p4) {
    }

    public Attribute getAttribute(IAttribute p0) {
        return null;
    }

    public Object targetFps;

    public Object emptyString2;

    public Object authenticated;

    public static double SOURCE;

    public static double DEST;

    public static double ALPHA;

    public Object getMaxPitch() {
        return null;
    }

    public void addEffect(SpawnerEntry p0) {
    }

    public int getAngerTime() {
        return 0;
    }

    public int getPackedLight(float partialTicks) {
        return 0;
    }
}
