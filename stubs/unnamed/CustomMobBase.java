// Stand-in for the game's CustomMobBase: only the members the sources use.
package unnamed;

public class CustomMobBase {
    public DataManager dataManager;

    public World world;

    public Target target;

    public CustomMobBase(World world, LivingEntity shooter, double motionX, double motionY, double motionZ) {
    }

    public CustomMobBase(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
    }

    public CustomMobBase(World world) {
    }

    public void setSize(float p0, float p1) {
    }

    public void entityInit() {
    }

    public float getEyeHeight() {
        return 0;
    }

    public float getBlockPathWeight(BlockPos source, World world, Position pos, Block state) {
        return 0;
    }

    public boolean canBePushed() {
        return false;
    }

    public boolean canBeCollidedWith() {
        return false;
    }

    public boolean canAttack(DamageSource source, float amount) {
        return false;
    }

    public void onCollideWithPlayer(HitResult result) {
    }

    public void onDeath() {
    }

    public void attackTarget(Target target, EntityHit entityHit) {
    }

    public int posX;

    public int posY;

    public String posZ;
}
