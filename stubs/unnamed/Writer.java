// Stand-in for the game's Writer: only the members the sources use.
package unnamed;

public class Writer {
    public void writeByte(int index) {
    }

    public void writeShort(short mode) {
    }

    public int readByte() {
        return 0;
    }

    public short readShort() {
        return 0;
    }

    public void write(boolean dirty) {
    }
}
