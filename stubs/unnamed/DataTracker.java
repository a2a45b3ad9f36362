// Stand-in for the game's DataTracker: only the members the sources use.
package unnamed;

public class DataTracker {
    public void register(int p0, int p1) {
    }

    public ItemStack get(int p0) {
        return null;
    }

    public void set(int p0, ItemStack stack) {
    }

    public void markDirty(int p0) {
    }

    public void startTracking(int p0, Byte p1) {
    }

    public byte getByte(int p0) {
        return 0;
    }

    public void set(int p0, byte flags) {
    }

    public int getInt(int p0) {
        return 0;
    }

    public void add(int p0, byte p1) {
    }
}
