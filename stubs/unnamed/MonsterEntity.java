// Stand-in for the game's MonsterEntity: only the members the sources use.
package unnamed;

public class MonsterEntity extends CreatureEntity {
    public Tasks tasks;

    public World world;

    public PlayerEntity attackingPlayer;

    public boolean immuneToFire;

    public Random random;

    public MonsterEntity(World world) {
    }

    public void addRareDrop() {
    }

    public void initGoals() {
    }

    public void tick() {
    }

    public void readFromTag(TagCompound tag) {
    }

    public String getAmbientSound() {
        return null;
    }

    public void applyAttributes() {
    }

    public boolean damage(DamageSource source, float amount) {
        return false;
    }

    public boolean isInvulnerableTo(DamageSource source) {
        return false;
    }

    public SpawnData initializeSpawn(LocalDifficulty difficulty, SpawnData data) {
        return null;
    }

    public void setBaby(boolean p0) {
    }

    public boolean isNotColliding() {
        return false;
    }

    public boolean interact(PlayerEntity player) {
        return false;
    }

    public void equipForDifficulty(LocalDifficulty difficulty) {
    }

    public void setEquipment(int p0, ItemStack p1) {
    }

    public void writeToTag(TagCompound tag) {
    }

    public void dropLoot(boolean hitByPlayer, int bonus) {
    }

    public void setRevengeTarget(EntityLivingBase target) {
    }

    public boolean canSpawnInDifficulty() {
        return false;
    }

    public String getHurtSound() {
        return null;
    }

    public String getDeathSound() {
        return null;
    }

    public void updateTasks() {
    }

    public boolean isBaby() {
        return false;
    }

    public float getSoundVolume() {
        return 0;
    }

    public AttributeInstance getAttribute(IAttribute movementSpeed) {
        return null;
    }

    public void playSound(String p0, float p1, float p2) {
    }

    public IAttribute followRange;

    public Object recentlyHit;

    public Object getRevengeTimer() {
        return null;
    }

    public Object getRevengeTarget() {
        return null;
    }
}
