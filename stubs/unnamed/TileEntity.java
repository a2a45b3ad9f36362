// Stand-in for the game's TileEntity: only the members the sources use.
package unnamed;

public class TileEntity extends Model {
    public static TextComponent[] EMPTY_LABEL;

    public int editLine;

    public void writeToNbt(NbtCompound tileNbt) {
    }

    public void writeToNbt(NbtTag nbttagcompound) {
    }

    public void readFromNBT(NbtTag compound) {
    }

    public void markDirty() {
    }

    public void writeToNBT(NbtTag compound) {
    }

    public void setEditable(boolean p0) {
    }

    public int getMetadata() {
        return 0;
    }

    public void readFromTag(StructureBuilder sourceTileEntity) {
    }

    public void readFromNbt(NbtTag tileData) {
    }

    public void clearContents() {
    }

    public Packet getUpdatePacket() {
        return null;
    }

    public void save(NbtTag nbttagcompound2) {
    }

    public void readFromNBT(NbtCompound nbt) {
    }

    public String getText() {
        return null;
    }

    public Object getPos() {
        return null;
    }

    public Block getBlockType() {
        return null;
    }

    public static TileEntity createAndLoadEntity(NbtCompound p0) {
        return null;
    }
}
