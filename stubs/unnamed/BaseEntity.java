// Stand-in for the game's BaseEntity: only the members the sources use.
package unnamed;

public class BaseEntity extends EntityView {
    public boolean closed;

    public Rank rank;

    public double active;

    public double priority;

    public double delay;

    public Level level;

    public int x;

    public Random random;

    public int width;

    public double y;

    public int height;

    public int z;

    public DataTracker dataTracker;

    public BaseEntity(GameWorld world) {
    }

    public BaseEntity(GameWorld world, double x, double y, double z) {
    }

    public BaseEntity(World level) {
    }

    public void addStack(Player entity) {
    }

    public boolean canInsert(int target, Stack stack) {
        return false;
    }

    public boolean hasItem(Player entity) {
        return false;
    }

    public void onOpen(int motion) {
    }

    public String getName() {
        return null;
    }

    public boolean hasCustomName() {
        return false;
    }

    public String getCustomName() {
        return null;
    }

    public AccessCode getSource() {
        return null;
    }

    public void readNbt(TagCompound compound) {
    }

    public int getCount() {
        return 0;
    }

    public int getSlotLimit(int slot) {
        return 0;
    }

    public void onLoad() {
    }

    public void swapSlots(int x, int y) {
    }

    public boolean isValid() {
        return false;
    }

    public Stack removeItems(int index, int count) {
        return null;
    }

    public void writeNbt(TagCompound compound) {
    }

    public void clearContents() {
    }

    public void setStack(int slot, Stack stack) {
    }

    public Stack getSlot(int slot) {
        return null;
    }

    public void attach(AccessCode holder) {
    }

    public int getUsedSlots() {
        return 0;
    }

    public void onAttach(AttachEvent world) {
    }

    public void removeStack(Player player) {
    }

    public void markDirty() {
    }

    public Stack getStack(int slot) {
        return null;
    }

    public boolean canUse(Player player) {
        return false;
    }

    public int getSize() {
        return 0;
    }

    public void applyFriction() {
    }

    public void tickMovement() {
    }

    public void setDimensions(float p0, float p1) {
    }

    public boolean interact(Player player) {
        return false;
    }

    public boolean isChild() {
        return false;
    }

    public void initData() {
    }

    public void writeData(NbtCompound tag) {
    }

    public void readData(NbtCompound tag) {
    }

    public BaseEntity() {
    }

    public void setPosition(int x, double y, int z, float p3, float p4) {
    }

    public void setOwner(Object p0) {
    }
}
