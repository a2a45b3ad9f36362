// Stand-in for the game's BaseMonster: only the members the sources use.
package unnamed;

public class BaseMonster {
    public World world;

    public GoalSelector goalSelector;

    public TargetSelector targetSelector;

    public int posX;

    public double posY;

    public int posZ;

    public BaseMonster(World world) {
    }

    public boolean canBeLeashed() {
        return false;
    }

    public void reset() {
    }

    public void playStepSound(BlockPos blockPos, Block block) {
    }

    public float getPriority(BlockPos blockPos) {
        return 0;
    }

    public float getStepHeight() {
        return 0;
    }

    public CreatureAttribute getCreatureAttribute() {
        return null;
    }

    public String getAmbientSound() {
        return null;
    }

    public String getHurtSound() {
        return null;
    }

    public String getDeathSound() {
        return null;
    }

    public void applyEntityAttributes() {
    }

    public void setSize(float p0, float p1) {
    }

    public LootTable getLootTable() {
        return null;
    }

    public boolean onDamage(DamageSource damageSource, float amount) {
        return false;
    }

    public boolean isImmune(DamageSource damageSource) {
        return false;
    }

    public boolean canSpawnHere() {
        return false;
    }

    public boolean canDespawn() {
        return false;
    }

    public Navigator getNavigator() {
        return null;
    }

    public java.util.Random getRandom() {
        return null;
    }

    public void clearPath() {
    }

    public void resetHideTimer() {
    }

    public void playSound(String p0, float p1, float p2) {
    }

    public Object hideState;

    public static BaseMonster DEFAULT_STATE;

    public Object getAttackTarget() {
        return null;
    }

    public Attribute getAttribute(SharedMonsterAttributes p0) {
        return null;
    }
}
