// Stand-in for the game's PacketData: only the members the sources use.
package unnamed;

public class PacketData {
    public int readUnsignedByte() {
        return 0;
    }

    public float readFloat() {
        return 0;
    }

    public void writeByte(int level) {
    }

    public void writeFloat(float strength) {
    }
}
