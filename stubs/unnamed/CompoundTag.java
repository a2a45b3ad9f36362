// Stand-in for the game's CompoundTag: only the members the sources use.
package unnamed;

public class CompoundTag extends BindContext {
    public int getInt(String p0) {
        return 0;
    }

    public void putInt(String p0, int primaryEffect) {
    }

    public boolean contains(String p0) {
        return false;
    }

    public ListTag getList(String p0, int p1) {
        return null;
    }

    public String getString(String p0) {
        return null;
    }

    public byte getByte(String p0) {
        return 0;
    }

    public short getShort(String p0) {
        return 0;
    }

    public byte[] getByteArray(String p0) {
        return null;
    }

    public void putByte(String p0, byte dimension) {
    }

    public void putShort(String p0, short p1) {
    }

    public double getDouble(String p0) {
        return 0;
    }

    public void putByteArray(String p0, byte[] colors) {
    }

    public boolean hasKey(String p0, int p1) {
        return false;
    }

    public void setString(String p0, String customName) {
    }

    public boolean contains(String p0, int p1) {
        return false;
    }

    public void putString(String p0, Object p1) {
    }

    public void setId(String p0) {
    }
}
