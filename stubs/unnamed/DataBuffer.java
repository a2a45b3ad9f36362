// Stand-in for the game's DataBuffer: only the members the sources use.
package unnamed;

public class DataBuffer {
    public void writeBoolean(boolean mode) {
    }

    public void writeVarInt(int p0) {
    }

    public void writeInt(int p0) {
    }

    public void writeShort(short p0) {
    }

    public boolean readBoolean() {
        return false;
    }

    public int readVarInt() {
        return 0;
    }

    public Integer readInt() {
        return null;
    }

    public int readShort() {
        return 0;
    }

    public byte readByte() {
        return 0;
    }

    public void writeByte(byte b) {
    }

    public void writeBytes(byte[] rules) {
    }

    public void readBytes(byte[] rules) {
    }
}
