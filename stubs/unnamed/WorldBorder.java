// Stand-in for the game's WorldBorder: only the members the sources use.
package unnamed;

public class WorldBorder {
    public float getClosestDistance(Player player) {
        return 0;
    }

    public int getResizeSpeed() {
        return 0;
    }

    public int getWarningTime() {
        return 0;
    }

    public int getTargetSize() {
        return 0;
    }

    public int getDiameter() {
        return 0;
    }

    public void addListener(WorldBorderListener p0) {
    }

    public double minX() {
        return 0;
    }

    public double maxX() {
        return 0;
    }

    public double minZ() {
        return 0;
    }

    public double maxZ() {
        return 0;
    }

    public boolean contains(ChunkPos chunkPos) {
        return false;
    }

    public boolean contains(BlockPos position) {
        return false;
    }

    public int getWarningDistance() {
        return 0;
    }
}
