// Stand-in for the game's PlayerMovePacket: only the members the sources use.
package unnamed;

public class PlayerMovePacket {
    public double getX() {
        return 0;
    }

    public double getY() {
        return 0;
    }

    public double getZ() {
        return 0;
    }

    public boolean isMoving() {
        return false;
    }

    public boolean hasRotation() {
        return false;
    }

    public float getYaw() {
        return 0;
    }

    public float getPitch() {
        return 0;
    }

    public boolean isOnGround() {
        return false;
    }

    public void setMoving(boolean p0) {
    }
}
