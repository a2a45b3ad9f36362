// Stand-in for the game's BlockPos: only the members the sources use.
package unnamed;

public class BlockPos extends Coordinates {
    public BlockPos(int p0, int p1, int p2) {
    }

    public BlockPos(SlimeEntity p0) {
    }

    public BlockPos(WorldServer worldserver) {
    }

    public BlockPos(Player player) {
    }

    public BlockPos(Enderman p0) {
    }

    public BlockPos(ExperienceDropper p0) {
    }

    public BlockPos(FishingBobber p0) {
    }

    public BlockPos(Guardian p0) {
    }

    public BlockPos(HopperMinecart p0) {
    }

    public BlockPos(ItemEntity p0) {
    }

    public BlockPos(EntityBase entity) {
    }

    public BlockPos(Entity entity) {
    }

    public BlockPos(SilverfishBoss boss) {
    }

    public BlockPos(SpriteParticle p0) {
    }

    public BlockPos(WitchEntity witch) {
    }

    public BlockPos(VillagerEntity p0) {
    }

    public BlockPos(SiegeMob mob) {
    }

    public BlockPos(WormEntity p0) {
    }

    public static class MutableBlockPos extends BlockPos {
    }

    public static BlockPos ORIGIN;

    public Slots slots;

    public static BlockPos initial;

    public static BlockPos id;

    public static BlockPos ZERO;

    public BlockPos() {
    }

    public BlockPos(BlockPos pos) {
    }

    public int getX() {
        return 0;
    }

    public int getY() {
        return 0;
    }

    public int getZ() {
        return 0;
    }

    public BlockPos down() {
        return null;
    }

    public BlockPos down(int n) {
        return null;
    }

    public BlockPos build() {
        return null;
    }

    public BlockPos getPos() {
        return null;
    }

    public BlockPos findNearest(HideType hideState) {
        return null;
    }

    public BlockPos offset(int y, int x, int z) {
        return null;
    }

    public BlockPos below() {
        return null;
    }

    public BlockPos relative(int p0) {
        return null;
    }

    public BlockPos north() {
        return null;
    }

    public BlockPos south() {
        return null;
    }

    public BlockPos east() {
        return null;
    }

    public BlockPos west() {
        return null;
    }

    public int distanceSq(BlockPos pos) {
        return 0;
    }

    public BlockPos up() {
        return null;
    }

    public BlockPos offset(Direction dir) {
        return null;
    }

    public BlockPos add(int x, int p1, int z) {
        return null;
    }

    public void addItem(ItemStack p0, boolean p1) {
    }

    public BlockPos above() {
        return null;
    }

    public BlockPos relative(Direction enumdirection) {
        return null;
    }

    public BlockPos relative(Direction direction, int n) {
        return null;
    }

    public int getMaxY() {
        return 0;
    }

    public int getMinX() {
        return 0;
    }

    public int getMinZ() {
        return 0;
    }

    public BlockPos getUp(int trunkY) {
        return null;
    }

    public BlockPos offset(EnumFacing facing) {
        return null;
    }

    public BlockPos getRandomPos(int p0, int p1, int p2) {
        return null;
    }

    public void setOrigin(int xb, int p1, int zb) {
    }

    public BlockPos getUp() {
        return null;
    }

    public double x() {
        return 0;
    }

    public double z() {
        return 0;
    }

    public BlockPos offset(Facing facing) {
        return null;
    }

    public BlockPos offset(Direction across, int offset) {
        return null;
    }

    public BlockPos add(BlockPos offset) {
        return null;
    }

    public BlockPos subtract(Vec3i p0) {
        return null;
    }

    public double squaredDistance(float blockX, int curY, float blockZ) {
        return 0;
    }

    public static String decodeString(String emptyString) {
        return emptyString;
    }

    public BlockPos offset(Block facing) {
        return null;
    }

    public int getBlockX() {
        return 0;
    }

    public int getBlockZ() {
        return 0;
    }

    public BlockPos getPos(int i, int p1, int j) {
        return null;
    }

    public double distanceSqTo(BlockPos blockpos) {
        return 0;
    }

    public int getChunkX() {
        return 0;
    }

    public int getChunkZ() {
        return 0;
    }

    public long toLong() {
        return 0;
    }

    public static BlockPos fromLong(long p0) {
        return null;
    }

    public BlockPos(int posX, double p1, int posZ) {
    }

    public BlockPos(double posX, double posY, double posZ) {
    }

    public BlockPos up(int k2) {
        return null;
    }

    public BlockPos multiply(int p0) {
        return null;
    }

    public BlockPos west(int p0) {
        return null;
    }

    public BlockPos east(int p0) {
        return null;
    }

    public BlockPos north(int p0) {
        return null;
    }

    public BlockPos south(int p0) {
        return null;
    }

    public BlockPos above(int row) {
        return null;
    }

    public static AllInBox getAllInBox(BlockPos p0, BlockPos p1) {
        return null;
    }

    public BlockPos offset(int k) {
        return null;
    }

    public BlockPos basePosAt(int k4) {
        return null;
    }

    public double distanceSq(int p0, int p1, int p2) {
        return 0;
    }

    public BlockPos offset(Facing facing, int i) {
        return null;
    }

    public int getMaxHeight() {
        return 0;
    }

    public int size() {
        return 0;
    }

    public BlockPos getPosition() {
        return null;
    }

    public Object asLong() {
        return null;
    }

    public Position getPosUp() {
        return null;
    }

    public static Object betweenClosed(BlockPos p0, BlockPos p1) {
        return null;
    }

    public void notifyPlayer(Object p0) {
    }

    public boolean canPlace(Object p0, Object diamondEntry, ItemStack itemStack) {
        return false;
    }

    public BlockPos neighborPos() {
        return null;
    }
}
