// Stand-in for the game's AbstractMinecartEntity: only the members the sources use.
package unnamed;

public class AbstractMinecartEntity {
    public World world;

    public double x;

    public double y;

    public double z;

    public AbstractMinecartEntity(World world) {
    }

    public AbstractMinecartEntity(World world, double x, double y, double z) {
    }

    public World getPosition() {
        return null;
    }

    public String getName() {
        return null;
    }

    public BoundingBox getBoundingBox() {
        return null;
    }

    public void readCustomDataFromNbt(NbtCompound tag) {
    }

    public double getHopperX() {
        return 0;
    }

    public MinecartEntity.EnumMinecartType getMinecartType() {
        return null;
    }

    public int getDefaultDisplayOffset() {
        return 0;
    }

    public void writeCustomDataToNbt(NbtCompound tag) {
    }

    public BlockState getDefaultBlockState() {
        return null;
    }

    public void initFromTag(MinecartTag tag) {
    }

    public boolean onHopperCollide(PlayerEntity player) {
        return false;
    }

    public void tick() {
    }

    public boolean isOnRail() {
        return false;
    }

    public void clearContents() {
    }

    public Container spawn(PlayerInventory inventory, PlayerEntity player) {
        return null;
    }

    public int getCount() {
        return 0;
    }

    public double getHopperY() {
        return 0;
    }

    public double getHopperZ() {
        return 0;
    }

    public void setRedstoneState(int signal, int index, int id, boolean powered) {
    }

    public void setDisplayBlock(Item p0, int p1, float p2) {
    }
}
