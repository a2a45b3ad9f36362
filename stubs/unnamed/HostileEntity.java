// Stand-in for the game's HostileEntity: only the members the sources use.
package unnamed;

public class HostileEntity extends Entity {
    public GoalSelector goalSelector;

    public TargetSelector targetSelector;

    public DataTracker dataTracker;

    public World world;

    public boolean horizontalCollision;

    public Random random;

    public HostileEntity(World world) {
    }

    public void setSize(float p0, float p1) {
    }

    public void initDataTracker() {
    }

    public void update() {
    }

    public void applyEntityAttributes() {
    }

    public void onKilledBy(DamageSource source, Block block) {
    }

    public void playSound(String p0, float p1, float p2) {
    }

    public void dropFewItems(boolean recentlyHit, int fortuneLevel) {
    }

    public EntityNavigation createNavigation(World world) {
        return null;
    }

    public boolean hasClimbingAbility() {
        return false;
    }

    public void playStepSound() {
    }

    public EntityGroup getGroup() {
        return null;
    }

    public String getDefaultName() {
        return null;
    }

    public EntityData prepareEntityData(LocalDifficulty difficulty, EntityData data) {
        return null;
    }

    public void addStatusEffect(StatusEffectInstance p0) {
    }

    public float getMountedHeightOffset() {
        return 0;
    }

    public String getAmbientSound() {
        return null;
    }

    public String getHurtSound() {
        return null;
    }

    public Item getLootTableId() {
        return null;
    }

    public boolean canSpawnIn(StatusEffectInstance effect) {
        return false;
    }

    public SwimGoal targetFlower;

    public AttributeInstance getAttributeInstance(EntityAttribute p0) {
        return null;
    }
}
