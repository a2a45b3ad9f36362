// Stand-in for the game's NbtReader: only the members the sources use.
package unnamed;

public class NbtReader {
    public void load(NbtContext user, NbtTag datac) {
    }

    public int readInt(String p0) {
        return 0;
    }

    public String readString(String p0) {
        return null;
    }

    public boolean readBoolean(String p0) {
        return false;
    }

    public void writeInt(String p0, int phase) {
    }

    public void writeBoolean(String p0, boolean enabled) {
    }

    public boolean hasField(String p0, int p1) {
        return false;
    }

    public void writeString(String p0, String label) {
    }
}
