// Stand-in for the game's MoveControl: only the members the sources use.
package unnamed;

public class MoveControl {
    public void setWantedPosition(double posX, double posY, double posZ, double p3) {
    }

    public boolean needsUpdate;

    public int targetX;

    public int targetY;

    public int targetZ;

    public MoveControl(Entity entity) {
    }

    public boolean isUpdating() {
        return false;
    }

    public int getTargetX() {
        return 0;
    }

    public int getTargetY() {
        return 0;
    }

    public int getTargetZ() {
        return 0;
    }

    public void moveTo(double d0, double d1, double d2, double p3) {
    }

    public void tick() {
    }
}
