// Stand-in for the game's StreamIO: only the members the sources use.
package unnamed;

public class StreamIO {
    public void writeByte(int i) {
    }

    public void writeByte(byte p0) {
    }

    public void writeShort(short p0) {
    }

    public void writeInt(int p0) {
    }

    public void writeFloat(float p0) {
    }

    public void writeString(String p0) {
    }

    public void writeSlotData(SlotData data) {
    }

    public byte readByte() {
        return 0;
    }

    public int readInt() {
        return 0;
    }

    public float readFloat() {
        return 0;
    }

    public SlotData readSlotData() {
        return null;
    }

    public String readShort() {
        return null;
    }

    public Object readString(int p0) {
        return null;
    }
}
