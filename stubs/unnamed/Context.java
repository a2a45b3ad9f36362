// Stand-in for the game's Context: only the members the sources use.
package unnamed;

public class Context extends EntityBase {
    public int posY;

    public double posX;

    public double posZ;

    public int getEyeHeight() {
        return 0;
    }

    public boolean isEmpty() {
        return false;
    }

    public BlockPos getPosition() {
        return null;
    }

    public Behavior getBehavior() {
        return null;
    }

    public Session getSession() {
        return null;
    }
}
