// Stand-in for the game's TameableMob: only the members the sources use.
package unnamed;

public class TameableMob extends Animal {
    public AvoidGoal colorMap;

    public World rank;

    public Compact compact;

    public static TameableMob CLASS_ID;

    public int targetFps;

    public int origin;

    public TargetSelector targetSelector;

    public int age;

    public TameableMob(World world) {
    }

    public boolean damage(DamageSource damageSource, float value) {
        return false;
    }

    public boolean isInvulnerableTo(DamageSource damageSource) {
        return false;
    }

    public void readCustomData(NbtTag compound) {
    }

    public boolean mobInteract(Player player) {
        return false;
    }

    public boolean isTame() {
        return false;
    }

    public boolean canUseFlower(Player player) {
        return false;
    }

    public boolean isFleeing() {
        return false;
    }

    public void setSitting(boolean p0) {
    }

    public boolean isPlant(ItemStack entity) {
        return false;
    }

    public boolean canMate(Animal entity) {
        return false;
    }

    public boolean isInLove() {
        return false;
    }

    public AgeableMob createChild(AgeableMob entityageable) {
        return null;
    }

    public String getDisplayName() {
        return null;
    }

    public boolean hasCustomName() {
        return false;
    }

    public String getCustomName() {
        return null;
    }

    public boolean attackEntity(Entity entity) {
        return false;
    }

    public void writeCustomData(NbtTag nbttagcompound) {
    }

    public void registerGoals() {
    }

    public String getAmbientSound() {
        return null;
    }

    public boolean checkSpawnRules() {
        return false;
    }

    public SpawnPos getSpawnPos() {
        return null;
    }

    public String getDeathSound() {
        return null;
    }

    public float getEyeHeight() {
        return 0;
    }

    public void init() {
    }

    public void adjustMovement(float x, float z) {
    }

    public SpawnData onSpawn(DifficultyData difficulty, SpawnData data) {
        return null;
    }

    public void setAge(int p0) {
    }

    public boolean canDespawn() {
        return false;
    }

    public String getHurtSound() {
        return null;
    }

    public void registerAttributes() {
    }

    public void setSize(float p0, float p1) {
    }

    public boolean canDespawnNow() {
        return false;
    }

    public void setTamed(boolean tamed) {
    }

    public String getHurtSoundName() {
        return null;
    }

    public void updateAttributes() {
    }

    public Target getTarget() {
        return null;
    }

    public void setPowered(boolean p0) {
    }

    public void setColored(boolean p0) {
    }

    public void onEnterWater(boolean wet, int time) {
    }

    public void setOwnerName(String p0) {
    }

    public int getInt(int p0) {
        return 0;
    }

    public void define(int p0, byte p1) {
    }

    public void set(int p0, byte p1) {
    }

    public String getLabel() {
        return null;
    }

    public Attribute getAttribute(IAttribute p0) {
        return null;
    }

    public Object emptyString2;

    public Object spawnFlag;

    public Object getNavigation() {
        return null;
    }

    public void moveTo(int targetFps, Object emptyString2, int origin, Object spawnFlag, float p4) {
    }
}
