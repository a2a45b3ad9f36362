// Stand-in for the game's FlyingEntity: only the members the sources use.
package unnamed;

public class FlyingEntity extends Entity {
    public float ticksExisted;

    public boolean immuneToFire;

    public int xpReward;

    public GoalSelector goalSelector;

    public TargetSelector targetSelector;

    public EntityData entityData;

    public Random random;

    public int posY;

    public int motionY;

    public boolean dirty;

    public boolean onGround;

    public Level level;

    public int posX;

    public int posZ;

    public double spread;

    public float height;

    public FlyingEntity(Level level) {
    }

    public float getSpikeProgress(float limbSwingAmount) {
        return 0;
    }

    public boolean isAttacking() {
        return false;
    }

    public LivingEntity getAttackTarget() {
        return null;
    }

    public float getFlapAngle(float limbSwingAmount) {
        return 0;
    }

    public boolean isHoverable() {
        return false;
    }

    public void defineSynchedData() {
    }

    public void registerAttributes() {
    }

    public void tick() {
    }

    public boolean isInWater() {
        return false;
    }

    public Entity findTarget() {
        return null;
    }

    public float getEyeHeight() {
        return 0;
    }

    public float getBrightness(float partialTicks) {
        return 0;
    }

    public boolean isPushable() {
        return false;
    }

    public void push(float x, float z) {
    }

    public Object getAmbientSound() {
        return null;
    }

    public String getAmbientSoundName() {
        return null;
    }

    public void playAmbientSound(boolean active, int count) {
    }

    public String getHurtSoundName() {
        return null;
    }

    public String getDeathSoundName() {
        return null;
    }

    public int getLightColor(float partialTicks) {
        return 0;
    }

    public void aiStep() {
    }

    public boolean isSilent() {
        return false;
    }

    public double distanceSqr(Entity target) {
        return 0;
    }

    public void lockTarget(Entity target) {
    }

    public MoveControl getMoveControl() {
        return null;
    }

    public java.util.Random getRandom() {
        return null;
    }

    public LookControl getLookControl() {
        return null;
    }

    public Navigation getNavigation() {
        return null;
    }

    public void playSound(SoundEvent p0, int p1) {
    }

    public Attribute getAttribute(IAttribute p0) {
        return null;
    }

    public boolean noClip;

    public int experiencePoints;

    public MoveControl moveControl;

    public FlyingEntity(World world) {
    }

    public float getSoundVolume() {
        return 0;
    }

    public int getMinGroupSize() {
        return 0;
    }

    public String getEntityTypeId() {
        return null;
    }

    public void tickLiving() {
    }

    public void readNbt(NbtCompound nbt) {
    }

    public float getSoundPitch() {
        return 0;
    }

    public void initAttributes() {
    }

    public AttributeInstance getAttributeInstance(EntityAttribute p0) {
        return null;
    }

    public boolean isInvulnerableTo(DamageSource source) {
        return false;
    }

    public boolean canSpawn() {
        return false;
    }

    public String getLootTableId() {
        return null;
    }

    public void writeNbt(NbtCompound nbt) {
    }

    public String getDefaultName() {
        return null;
    }

    public void dropLoot(boolean recentlyHit, int lootingLevel) {
    }

    public Vec3d getRotationVector(float p0) {
        return null;
    }

    public void dropItem(Item p0, int p1) {
    }
}
