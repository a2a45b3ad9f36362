// Stand-in for the game's PacketStream: only the members the sources use.
package unnamed;

public class PacketStream {
    public int readUnsignedByte() {
        return 0;
    }

    public int readShort() {
        return 0;
    }

    public void writeByte(int id) {
    }

    public void writeShort(int x) {
    }

    public int readVarInt() {
        return 0;
    }

    public byte readByte() {
        return 0;
    }

    public int readInt() {
        return 0;
    }

    public void writeVarInt(int entityId) {
    }

    public void writeInt(int fixedX) {
    }

    public void writeByte(byte yaw) {
    }
}
