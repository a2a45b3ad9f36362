// Stand-in for the game's PositionTracker: only the members the sources use.
package unnamed;

public class PositionTracker {
    public int baseY;

    public int baseHeight;

    public int getHeight() {
        return 0;
    }

    public void translate(int p0, int offset, int p2) {
    }

    public static PositionTracker create() {
        return null;
    }

    public PositionTracker(NbtCompound p0) {
    }

    public NbtList getDataVersion() {
        return null;
    }

    public void merge(PositionTracker p0) {
    }

    public boolean isOutOfRange(PositionTracker other) {
        return false;
    }
}
