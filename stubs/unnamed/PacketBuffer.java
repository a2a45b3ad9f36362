// Stand-in for the game's PacketBuffer: only the members the sources use.
package unnamed;

import io.netty.buffer.ByteBuf;
import java.util.UUID;

public class PacketBuffer extends io.netty.buffer.DuplicatedByteBuf {
    public PacketBuffer(ByteBuf p0) {
        super(p0);
    }

    public BlockPos readBlockPos() {
        return null;
    }

    public void writeBlockPos(BlockPos pos) {
    }

    public byte[] readByteArray() {
        return null;
    }

    public void writeShort(short p0) {
    }

    public void writeByteArray(byte[] p0) {
    }

    public int readVarInt() {
        return 0;
    }

    public PacketConfig readConfig() {
        return null;
    }

    public void writeVarInt(int p0) {
    }

    public void writeConfig(PacketConfig config) {
    }

    public void writeByte(byte first) {
    }

    public NbtTag readTag() {
        return null;
    }

    public void writeTag(NbtTag tag) {
    }

    public String readString(int p0) {
        return null;
    }

    public PacketBuffer writeString(String name) {
        return null;
    }

    public void writeIndex(IndexHandle index) {
    }

    public IndexHandle readIndex() {
        return null;
    }

    public UUID readUUID() {
        return null;
    }

    public void writeUUID(UUID uuid) {
    }

    public void writeKey(EntryKey key) {
    }

    public EntryKey readKey() {
        return null;
    }

    public void writeVarInt(Integer packetId) {
    }

    public ItemStackHolder readItem() {
        return null;
    }

    public NbtData readNbt() {
        return null;
    }

    public void writeNbt(NbtData data) {
    }

    public byte[] readVarBytes() {
        return null;
    }

    public void writeVarBytes(byte[] p0) {
    }
}
