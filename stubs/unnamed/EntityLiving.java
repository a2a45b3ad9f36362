// Stand-in for the game's EntityLiving: only the members the sources use.
package unnamed;

public class EntityLiving extends EntityLivingBase {
    public World world;

    public Rand rand;

    public double posX;

    public double posY;

    public double posZ;

    public float rotationYaw;

    public DataWatcher dataWatcher;

    public float height;

    public int experienceValue;

    public SlimeEntity.SlimeMoveHelper moveHelper;

    public Tasks tasks;

    public TargetTasks targetTasks;

    public double motionY;

    public boolean isAirBorne;

    public boolean isDead;

    public boolean onGround;

    public float moveStrafing;

    public boolean isImmuneToFire;

    public float jumpPower;

    public float targetSquishAmount;

    public Random random;

    public EntityLiving(World worldIn) {
    }

    public void onDeathUpdate() {
    }

    public int getHealth() {
        return 0;
    }

    public boolean hasCustomName() {
        return false;
    }

    public boolean isNoDespawnRequired() {
        return false;
    }

    public void enablePersistence() {
    }

    public void handleStatusUpdate(int id) {
    }

    public void setEntitySize(float p0, float p1) {
    }

    public boolean isInWater() {
        return false;
    }

    public void resetHeight() {
    }

    public void collideWith(Entity entityIn) {
    }

    public IEntityLivingData onInitialSpawn(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        return null;
    }

    public boolean canEntityBeSeen(EntityLivingBase player) {
        return false;
    }

    public double getDistanceSqToEntity(EntityLivingBase player) {
        return 0;
    }

    public void applyEnchantments(SlimeEntity p0, EntityLivingBase player) {
    }

    public void writeEntityToNBT(NBTTagCompound compound) {
    }

    public void readEntityFromNBT(NBTTagCompound compound) {
    }

    public Item getLootTable() {
        return null;
    }

    public void onCollideWithPlayer(EntityPlayer entityIn) {
    }

    public float getEyeHeight() {
        return 0;
    }

    public String getHurtSound() {
        return null;
    }

    public String getDeathSound() {
        return null;
    }

    public boolean getCanSpawnHere() {
        return false;
    }

    public float getSoundVolume() {
        return 0;
    }

    public int getVerticalFaceSpeed() {
        return 0;
    }

    public void jump() {
    }

    public void onUpdate() {
    }

    public EntityBoundingBox getEntityBoundingBox() {
        return null;
    }

    public void entityInit() {
    }

    public EntityLivingBase getAttackTarget() {
        return null;
    }

    public boolean isInLava() {
        return false;
    }

    public EntityLiving getRNG() {
        return null;
    }

    public JumpHelper getJumpHelper() {
        return null;
    }

    public Facing getHorizontalFacing() {
        return null;
    }

    public ParticleType getParticleType() {
        return null;
    }

    public String getSquishSound() {
        return null;
    }

    public boolean getCanSpawnHereX() {
        return false;
    }

    public int getAttackStrength() {
        return 0;
    }

    public int getArmorValue() {
        return 0;
    }

    public float getSoundPitch(float a) {
        return 0;
    }

    public void onDeath() {
    }

    public void setMoveSpeed(float moveSpeed, float a1) {
    }

    public void onJumpStart() {
    }

    public void dropLoot(boolean a, int a1) {
    }

    public void dropItem(Item lootTable, int p1) {
    }

    public int getBrightnessForRender(float a) {
        return 0;
    }

    public boolean isAIDisabled() {
        return false;
    }

    public float getShadowSize() {
        return 0;
    }

    public boolean isChild() {
        return false;
    }

    public float rotationYawHead;

    public float moveForward;

    public void setHealth(int p0) {
    }

    public void faceEntity(EntityLivingBase p0, float p1, float p2) {
    }

    public int nextInt(int p0) {
        return 0;
    }

    public int nextFloat() {
        return 0;
    }

    public void playSound(String p0, float p1, float p2) {
    }

    public Object getCustomNameTag() {
        return null;
    }

    public Object getMoveHelper() {
        return null;
    }

    public void setCustomNameTag(Object p0) {
    }

    public EntityAttribute getEntityAttribute(SharedMonsterAttributes p0) {
        return null;
    }

    public AttributeInstance getAttributeInstance(Attribute p0) {
        return null;
    }

    public double squaredDistanceTo(Entity entity) {
        return 0;
    }
}
