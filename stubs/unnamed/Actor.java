// Stand-in for the game's Actor: only the members the sources use.
package unnamed;

public class Actor extends Slot {
    public Actor() {
        super(null, 0, 0, 0);
    }

    public double posX;

    public double posZ;

    public float rotationYaw;

    public double posY;

    public void apply() {
    }

    public boolean canEdit(Position pos, ItemType side, Stack stack) {
        return false;
    }

    public void setMoveForward(float p0) {
    }

    public Position getPosition() {
        return null;
    }

    public void setAIMoveSpeed(float p0) {
    }

    public Navigator getNavigator() {
        return null;
    }

    public void setOwner(Object p0) {
    }

    public Attribute getAttribute(Attribute p0) {
        return null;
    }
}
