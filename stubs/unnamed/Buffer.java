// Stand-in for the game's Buffer: only the members the sources use.
package unnamed;

public class Buffer {
    public void writeFloat(float scale) {
    }

    public void writeVarInt(int count) {
    }

    public float readFloat() {
        return 0;
    }

    public int readVarInt() {
        return 0;
    }

    public void flush() {
    }
}
