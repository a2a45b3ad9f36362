// Stand-in for the game's BlockEntity: only the members the sources use.
package unnamed;

public class BlockEntity extends TileEntity {
    public World world;

    public Entity entity;

    public boolean canPlace(int stacks, int random) {
        return false;
    }

    public void writeNbt(NbtTag nbtTag) {
    }

    public void readNbt(NbtTag nbtTag) {
    }

    public void markDirty() {
    }

    public void saveAdditional(CompoundTag tag) {
    }

    public void load(CompoundTag tag) {
    }

    public void clearContents() {
    }

    public void writeToNbt(NbtCompound nbt) {
    }

    public Child getChild() {
        return null;
    }

    public Data getData() {
        return null;
    }

    public void loadData(CompoundTag tag) {
    }

    public void saveData(CompoundTag tag) {
    }

    public ItemStack createStack() {
        return null;
    }

    public BlockState getBlock() {
        return null;
    }

    public boolean isOpaque() {
        return false;
    }

    public Container createContainer(PlayerInventory level, Player context) {
        return null;
    }

    public String getName() {
        return null;
    }

    public TextComponent getDisplayName() {
        return null;
    }

    public String getGuiId() {
        return null;
    }

    public void readFromTag(CompoundTag tag) {
    }

    public void writeToTag(CompoundTag tag) {
    }

    public void setStateName(String p0) {
    }

    public Object pos;

    public String getTagName() {
        return null;
    }

    public Type getType() {
        return null;
    }

    public void setRenderType(Object p0) {
    }
}
