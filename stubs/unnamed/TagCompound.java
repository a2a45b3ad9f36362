// Stand-in for the game's TagCompound: only the members the sources use.
package unnamed;

public class TagCompound extends NbtCompound {
    public short getShort(String p0) {
        return 0;
    }

    public void put(String p0, TagList list) {
    }

    public void removeTag(String p0) {
    }

    public String getString(String p0) {
        return null;
    }

    public void putShort(String p0, short p1) {
    }

    public void putString(String p0, String p1) {
    }

    public void setBoolean(String p0, boolean p1) {
    }

    public void setList(String p0, NbtList nbttaglist) {
    }

    public boolean hasKey(String p0) {
        return false;
    }

    public TagList getList(String p0, int p1) {
        return null;
    }

    public boolean hasKeyOfType(String p0, int p1) {
        return false;
    }

    public void putByte(String p0, byte p1) {
    }
}
