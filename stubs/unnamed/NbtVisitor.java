// Stand-in for the game's NbtVisitor: only the members the sources use.
package unnamed;

public class NbtVisitor extends NbtVisitable {
    public void visit(Component p0) {
    }

    public void visitByte(ByteTag p0) {
    }

    public void visitUpdate(ChunkUpdate p0) {
    }

    public void visit(ConfigPacket p0) {
    }

    public void visit(ExtractedListTag p0) {
    }

    public void visit(IntTag p0) {
    }

    public void visit(ProgressPacket p0) {
    }

    public int readVarInt() {
        return 0;
    }

    public BlockPos readBlockPos() {
        return null;
    }

    public int readUnsignedByte() {
        return 0;
    }

    public void writeVarInt(int count) {
    }

    public void writeString(String name) {
    }

    public void writeBlockPos(BlockPos pos) {
    }

    public short readShort() {
        return 0;
    }

    public boolean readBoolean() {
        return false;
    }

    public void writeByte(int id) {
    }

    public void writeShort(short action) {
    }

    public void writeBoolean(boolean accepted) {
    }

    public void visit(ValueEntry p0) {
    }

    public void writeInt(int p0) {
    }

    public void writeFloat(float p0) {
    }

    public String readString(int p0) {
        return null;
    }

    public int readInt() {
        return 0;
    }

    public float readFloat() {
        return 0;
    }

    public void visit(VarIntArray p0) {
    }

    public void visitStorable(ReadyMarker p0) {
    }

    public void visit(TagHolder p0) {
    }

    public void visit(TeamSelectionList p0) {
    }

    public void visit(TeamSelectionObjectTag p0) {
    }
}
