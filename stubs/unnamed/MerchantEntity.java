// Stand-in for the game's MerchantEntity: only the members the sources use.
package unnamed;

public class MerchantEntity extends Entity {
    public DataWatcher dataWatcher;

    public World world;

    public Tasks tasks;

    public double posX;

    public double posY;

    public double posZ;

    public java.util.Random rand;

    public int livingSoundTime;

    public int width;

    public int height;

    public MerchantEntity(World world) {
    }

    public boolean canDespawn() {
        return false;
    }

    public void entityInit() {
    }

    public String getLivingSound() {
        return null;
    }

    public boolean allowLeashing() {
        return false;
    }

    public void onDeath(DamageSource source) {
    }

    public void readEntityFromNBT(NbtCompound NbtCompound) {
    }

    public void setCanPickUpLoot(boolean p0) {
    }

    public void onGrowingAdult() {
    }

    public void onStruckByLightning(LightningBoltEntity bolt) {
    }

    public void setDead() {
    }

    public MerchantEntity createChild(MerchantEntity MerchantEntity) {
        return null;
    }

    public void handleStatusUpdate(byte b0) {
    }

    public boolean interact(PlayerEntity a) {
        return false;
    }

    public boolean isEntityAlive() {
        return false;
    }

    public boolean isChild() {
        return false;
    }

    public void updateAITasks() {
    }

    public void detachHome() {
    }

    public void setHomePosAndDistance(BlockPos vector, int p1) {
    }

    public void updateEquipmentIfNeeded(ItemEntity a) {
    }

    public MerchantRecipeList getRecipes(PlayerEntity MerchantEntity) {
        return null;
    }

    public boolean replaceItemInInventory(int i, ItemStack ItemStack) {
        return false;
    }

    public float getEyeHeight() {
        return 0;
    }

    public void setCustomer(PlayerEntity a) {
    }

    public void verifySellingItem(ItemStack ItemStack) {
    }

    public int getTalkInterval() {
        return 0;
    }

    public void setRecipes(MerchantRecipeList MerchantRecipeList) {
    }

    public PlayerEntity getCustomer() {
        return null;
    }

    public void writeEntityToNBT(NbtCompound NbtCompound) {
    }

    public void setSize(float p0, float p1) {
    }

    public Navigator getNavigator() {
        return null;
    }

    public String getHurtSound() {
        return null;
    }

    public void applyEntityAttributes() {
    }

    public SpawnData onInitialSpawn(ServerEntity GroupDataEntity, SpawnData entity) {
        return null;
    }

    public void setRevengeTarget(LivingEntity a) {
    }

    public String getDeathSound() {
        return null;
    }

    public Text getDisplayName() {
        return null;
    }

    public String getCustomNameTag() {
        return null;
    }

    public UniqueID getUniqueID() {
        return null;
    }

    public void useRecipe(MerchantRecipe a) {
    }

    public ProfessionList getInventoryList() {
        return null;
    }

    public boolean hasBed() {
        return false;
    }

    public boolean isDay() {
        return false;
    }

    public float getSwingAmount() {
        return 0;
    }

    public float getPrevSwing() {
        return 0;
    }

    public int getRotation() {
        return 0;
    }

    public EntityAttribute getEntityAttribute(IAttribute movementSpeed) {
        return null;
    }

    public float getSoundVolume() {
        return 0;
    }

    public float getSoundPitch() {
        return 0;
    }

    public Object getHoverEvent() {
        return null;
    }

    public static Object getFirst() {
        return null;
    }

    public static Object getSecond() {
        return null;
    }

    public Object getSpeed() {
        return null;
    }

    public void addPotionEffect(StatusEffect p0) {
    }

    public double getDistanceSq(VillagerEntity target) {
        return 0;
    }

    public void setAge(int p0) {
    }
}
