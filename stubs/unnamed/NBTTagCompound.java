// Stand-in for the game's NBTTagCompound: only the members the sources use.
package unnamed;

public class NBTTagCompound extends NbtCompound {
    public void setBoolean(String p0, boolean wasOnGround) {
    }

    public boolean getBoolean(String p0) {
        return false;
    }

    public void setShort(String p0, short p1) {
    }

    public boolean hasKey(String p0, int p1) {
        return false;
    }

    public short getShort(String p0) {
        return 0;
    }

    public void setInteger(String p0, int p1) {
    }

    public int getInteger(String p0) {
        return 0;
    }

    public String getString(String p0) {
        return null;
    }
}
