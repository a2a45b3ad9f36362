// Stand-in for the game's NbtStream: only the members the sources use.
package unnamed;

public class NbtStream {
    public void writeByte(int slot) {
    }

    public void writeString(String name) {
    }

    public void writeGameType(TextComponent gameType) {
    }

    public void writeInt(int data) {
    }

    public int readUnsignedByte() {
        return 0;
    }

    public String readString(int p0) {
        return null;
    }

    public TextComponent readGameType() {
        return null;
    }

    public int readInt() {
        return 0;
    }
}
