// Stand-in for the game's ByteStream: only the members the sources use.
package unnamed;

public class ByteStream {
    public byte readByte() {
        return 0;
    }

    public float readFloat() {
        return 0;
    }

    public void writeByte(byte flags) {
    }

    public void writeFloat(float offsetX) {
    }

    public int readVarInt() {
        return 0;
    }

    public void writeVarInt(int key) {
    }
}
