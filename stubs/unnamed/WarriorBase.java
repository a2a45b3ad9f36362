// Stand-in for the game's WarriorBase: only the members the sources use.
package unnamed;

public class WarriorBase extends Creature {
    public GoalSelector goalSelector;

    public TargetSelector targetSelector;

    public Rand rand;

    public Level world;

    public float posX;

    public float posZ;

    public WarriorBase(World worldIn) {
    }

    public void setSize(float p0, float p1) {
    }

    public void registerAttributes() {
    }

    public float getEyeHeight() {
        return 0;
    }

    public LootTable getLootTable() {
        return null;
    }

    public void dropFewItems(boolean flag, int j) {
    }

    public void apply2(Context target, float value) {
    }

    public void livingTick() {
    }

    public boolean isWet() {
        return false;
    }

    public double posY;

    public void dropItem(LootTable p0, int p1) {
    }

    public EntityAttribute getEntityAttribute(IAttribute p0) {
        return null;
    }

    public void damageEntity(DamageSource p0, float p1) {
    }
}
