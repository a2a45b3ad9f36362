// Stand-in for the game's Animal: only the members the sources use.
package unnamed;

public class Animal extends AgeableMob {
    public static Animal EMPTY;

    public static Animal CLASS_ID;

    public float authenticated;

    public Level rank;

    public Compact compact;

    public float height;

    public Animal(Level level) {
    }

    public void setSize(float p0, float p1) {
    }

    public String getLivingSound() {
        return null;
    }

    public String getHurtSound() {
        return null;
    }

    public String getDeathSound() {
        return null;
    }

    public Item getDropItem() {
        return null;
    }

    public void registerData() {
    }

    public void playStepSound(DamageSource damageSource, DamageType damageType) {
    }

    public void writeAdditional(NbtCompound nbtWriter) {
    }

    public void readAdditional(NbtCompound nbtReader) {
    }

    public void applyAttributes() {
    }

    public void handleStatusUpdate(byte status) {
    }

    public void onGrassEaten() {
    }

    public boolean isChild() {
        return false;
    }

    public void addGrowth(int p0) {
    }

    public void onLivingUpdate() {
    }

    public void updateAITasks() {
    }

    public boolean interact(Player player) {
        return false;
    }

    public ItemEntity entityDropItem(ItemStack p0, float p1) {
        return null;
    }

    public AgeableMob createOffspring(AgeableMob ageableMob) {
        return null;
    }

    public float getEyeHeight() {
        return 0;
    }

    public EntityData onInitialSpawn(LocalDifficulty difficulty, EntityData spawnData) {
        return null;
    }

    public void dropLoot(boolean badCheck, int looting) {
    }

    public boolean isBurning() {
        return false;
    }

    public Animal() {
    }

    public void remove(TemptGoal temptGoal) {
    }

    public void add(int p0, TemptGoal temptGoal) {
    }

    public void add(int p0, FloatGoal p1) {
    }

    public void add(int p0, AvoidGoal colorMap) {
    }

    public void add(int p0, AvoidPlantGoal p1) {
    }

    public void add(int p0, WanderGoal p1) {
    }

    public void add(int p0, LookAroundGoal p1) {
    }

    public void add(int p0, PanicGoal p1) {
    }

    public void add(int p0, BreedGoal p1) {
    }

    public void add(int p0, FollowOwnerGoal p1) {
    }

    public void add(int p0, LookAtPlayerGoal p1) {
    }

    public void addTask(int p0, FloatGoal p1) {
    }

    public void addTask(int p0, PanicGoal p1) {
    }

    public void addTask(int p0, BreedGoal p1) {
    }

    public void addTask(int p0, EatGrassGoal p1) {
    }

    public void addTask(int p0, TemptGoal temptGoal) {
    }

    public void addTask(int p0, WanderGoal p1) {
    }

    public void addTask(int p0, LookAtPlayerGoal p1) {
    }

    public void addTask(int p0, LookRandomGoal p1) {
    }

    public void addWatched(int p0, Byte p1) {
    }

    public byte getWatchedByte(int p0) {
        return 0;
    }

    public void updateWatched(int p0, byte p1) {
    }

    public void playSound(String p0, float p1, float p2) {
    }

    public Attribute getAttribute(IAttribute p0) {
        return null;
    }

    public Object getNavigator() {
        return null;
    }

    public void dropItem(Item p0, int p1) {
    }
}
