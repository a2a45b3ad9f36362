// Stand-in for the game's MobEntity: only the members the sources use.
package unnamed;

public class MobEntity extends EntityLiving {
    public static class SpawnPlacementType {
        public static MobEntity.SpawnPlacementType DEFAULT_KEY;
    }

    public World world;

    public float posX;

    public float posZ;

    public boolean onGround;

    public float width;

    public int height;

    public MobEntity(World world, double d, double d2, double d3) {
        super(world);
    }

    public MobEntity(World world) {
        super(world);
    }

    public MobEntity(World world, EntityLivingBase entityLiving) {
        super(world);
    }

    public float getGravity() {
        return 0;
    }

    public void onDeath(HitResult source) {
    }

    public void dropLoot() {
    }

    public float getMinPitch() {
        return 0;
    }

    public float getScale() {
        return 0;
    }

    public java.util.Random getRandom() {
        return null;
    }

    public boolean isAlive() {
        return false;
    }

    public boolean canBeSteered() {
        return false;
    }

    public void moveWithHeading(float p0, float reach) {
    }

    public MobEntity() {
        super(null);
    }

    public void setCustomNameTag(String p0) {
    }

    public Object rider;
}
