// Stand-in for the game's AbstractHorse: only the members the sources use.
package unnamed;

public class AbstractHorse extends AgeableEntity {
    public boolean immuneToFire;

    public Tasks tasks;

    public DataWatcher dataWatcher;

    public World world;

    public Rand rand;

    public int deathTime;

    public int posY;

    public int posX;

    public int posZ;

    public Navigator navigator;

    public float bodyYaw;

    public float yaw;

    public int ticksExisted;

    public boolean onGround;

    public double motionY;

    public boolean airBorne;

    public double motionX;

    public double motionZ;

    public float stepHeight;

    public float jumpMovementFactor;

    public int limbSwingAmount;

    public double prevPosX;

    public double prevPosZ;

    public int limbSwing;

    public int width;

    public int height;

    public AbstractHorse(World worldIn) {
    }

    public void setSize(float p0, float p1) {
    }

    public void registerAttributes() {
    }

    public AttributeMap getAttributeMap() {
        return null;
    }

    public void entityInit() {
    }

    public boolean isOnLadder() {
        return false;
    }

    public AgeableEntity createChild(AgeableEntity mate) {
        return null;
    }

    public Attribute getAttribute(IAttribute speedAttribute) {
        return null;
    }

    public int getAge() {
        return 0;
    }

    public void livingTick() {
    }

    public void heal(float p0) {
    }

    public double getDistanceSqTo(LlamaEntity entityllama) {
        return 0;
    }

    public void updateRiderPosition() {
    }

    public int getMountedYOffset() {
        return 0;
    }

    public void tick() {
    }

    public boolean canMateWith(AbstractHorse other) {
        return false;
    }

    public void dropStack(ItemStack itemstack, float p1) {
    }

    public boolean interact(Player player) {
        return false;
    }

    public void tameBy(Player player) {
    }

    public int getHealth() {
        return 0;
    }

    public int getMaxHealth() {
        return 0;
    }

    public void addGrowth(int j) {
    }

    public void fall(float distance, float multiplier) {
    }

    public boolean isSilent() {
        return false;
    }

    public void onLeashDistance(float distance) {
    }

    public int getArmorValue() {
        return 0;
    }

    public boolean isMovementBlocked() {
        return false;
    }

    public boolean canBePushed() {
        return false;
    }

    public Item getDropItem() {
        return null;
    }

    public boolean replaceItemInSlot(int slotIn, ItemStack stack) {
        return false;
    }

    public int getTalkInterval() {
        return 0;
    }

    public int getMaxSpawnedInChunk() {
        return 0;
    }

    public boolean isBreedingItem(ItemStack stack) {
        return false;
    }

    public boolean canSpawnHere() {
        return false;
    }

    public void onDeath(DamageSource source) {
    }

    public boolean isChild() {
        return false;
    }

    public void onInventoryChanged(InventoryBasic inv) {
    }

    public void playSound(String p0, float p1, float p2) {
    }

    public boolean isInLove() {
        return false;
    }

    public boolean allowLeashing() {
        return false;
    }

    public void setTame(boolean tame) {
    }

    public void moveWithHeading(float strafe, float forward) {
    }

    public float getAIMoveSpeed() {
        return 0;
    }

    public void setAIMoveSpeed(float p0) {
    }

    public String getHurtSound() {
        return null;
    }

    public String getDeathSound() {
        return null;
    }

    public String getLivingSound() {
        return null;
    }

    public void playStepSound(BlockPos pos, Block blockIn) {
    }

    public boolean attackFrom(DamageSource source, float amount) {
        return false;
    }

    public SpawnData onInitialSpawn(DifficultyInstance difficulty, SpawnData data) {
        return null;
    }

    public void setAge(int p0) {
    }

    public void handleStatus(byte id) {
    }

    public void readFromNbt(NbtCompound compound) {
    }

    public void writeToNbt(NbtCompound compound) {
    }

    public void setScaleForAge(boolean child) {
    }

    public void setScale(float p0) {
    }

    public float getSoundVolume() {
        return 0;
    }

    public float getEyeHeight() {
        return 0;
    }

    public String getName() {
        return null;
    }

    public boolean hasCustomName() {
        return false;
    }

    public String getCustomName() {
        return null;
    }

    public float pitch;

    public float headYaw;

    public int prevLimbSwingAmount;

    public float getSoundPitch() {
        return 0;
    }

    public void setHealth(int p0) {
    }

    public void dropItem(Item p0, int p1) {
    }

    public Object vehicle;

    public boolean isPotionActive(Object jump) {
        return false;
    }

    public ActivePotionEffect getActivePotionEffect(Object jump) {
        return null;
    }
}
