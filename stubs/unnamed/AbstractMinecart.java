// Stand-in for the game's AbstractMinecart: only the members the sources use.
package unnamed;

public class AbstractMinecart extends Entity {
    public static class EnumMinecartType {
        public static AbstractMinecart.EnumMinecartType COMMAND_BLOCK;

        public static AbstractMinecart.EnumMinecartType TNT;
    }

    public double posX;

    public double posY;

    public float height;

    public double posZ;

    public World world;

    public int ticksExisted;

    public int motionX;

    public int motionZ;

    public Level level;

    public double y;

    public Random random;

    public boolean horizontalCollision;

    public AbstractMinecart(World world) {
    }

    public AbstractMinecart(World worldIn, double x, double y, double z) {
    }

    public AbstractMinecart(Level level) {
    }

    public AbstractMinecart(Level level, double x, double y, double z) {
    }

    public void setSize(float p0, float p1) {
    }

    public boolean processInitialInteract(EntityPlayer entityplayer) {
        return false;
    }

    public int getRideCount() {
        return 0;
    }

    public void spawnParticles() {
    }

    public boolean isOwner() {
        return false;
    }

    public CartEntity getCartItem(Item item) {
        return null;
    }

    public int getEntityId() {
        return 0;
    }

    public DataWatcher getDataWatcher() {
        return null;
    }

    public void onActivatorRailPass(int x, int y, int z, boolean receivingPower) {
    }

    public AbstractMinecart.EnumMinecartType getMinecartType() {
        return null;
    }

    public void readEntityFromNbt(NbtCompound compound) {
    }

    public void onDataWatcherUpdate(int key) {
    }

    public void writeEntityToNbt(NbtCompound compound) {
    }

    public void entityInit() {
    }

    public BlockState getDefaultDisplayTile() {
        return null;
    }

    public boolean interactFirst(Player player) {
        return false;
    }

    public float getBlockExplosionResistance(Explosion explosion, Level level, BlockPos pos, BlockState state) {
        return 0;
    }

    public boolean hurt(DamageSource damage, float amount) {
        return false;
    }

    public void handleEntityEvent(byte id) {
    }

    public boolean canDropFromExplosion(Explosion explosion, Level level, BlockPos pos, BlockState state, float strength) {
        return false;
    }

    public void destroy(DamageSource damage) {
    }

    public void remove() {
    }

    public void causeFallDamage(float distance, float damageMultiplier) {
    }

    public void onRedstoneChanged(int x, int y, int z, boolean powered) {
    }

    public void tick() {
    }

    public boolean isSilent() {
        return false;
    }

    public void addAdditionalSaveData(NbtCompound tag) {
    }

    public void readAdditionalSaveData(NbtCompound tag) {
    }

    public CommandBlockLogic getCommandLogic() {
        return null;
    }

    public void setPosition(double posX, double posY, double posZ, int width, float rotation) {
    }

    public void setRotation(int p0) {
    }

    public int getOwnerUuid() {
        return 0;
    }

    public void spawnAtLocation(ItemStack p0, float p1) {
    }

    public Object stepHeight;

    public Object scale;
}
