// Stand-in for the game's VillageDoor: only the members the sources use.
package unnamed;

public class VillageDoor {
    public int distanceFromWorld(BlockPos center) {
        return 0;
    }

    public void resetTicks() {
    }

    public BlockPos getWorld() {
        return null;
    }

    public int getDirection() {
        return 0;
    }

    public void setMoving(boolean p0) {
    }

    public int getTicks() {
        return 0;
    }

    public VillageDoor(BlockPos p0, int p1, int p2, int p3) {
    }

    public VillageDoor() {
    }

    public int getScaledX() {
        return 0;
    }

    public int getScaledZ() {
        return 0;
    }
}
