// Stand-in for the game's MinecartBase: only the members the sources use.
package unnamed;

public class MinecartBase {
    public World world;

    public MinecartBase(World world) {
    }

    public MinecartBase(World world, double x, double y, double z) {
    }

    public MinecartBase(World world, Mob owner) {
    }

    public void writeToNbt(NbtCompound tag) {
    }

    public void readFromNbt(NbtCompound tag) {
    }

    public void markDirty() {
    }

    public void update(DamageSource source) {
    }

    public BoundingBox getBoundingBox() {
        return null;
    }

    public double distanceSq(Mob mob) {
        return 0;
    }

    public float getSpawnOffset() {
        return 0;
    }

    public float getMountedYOffset() {
        return 0;
    }

    public float getMaxSpeed() {
        return 0;
    }

    public Object getPosition() {
        return null;
    }
}
