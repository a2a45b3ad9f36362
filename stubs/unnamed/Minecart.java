// Stand-in for the game's Minecart: only the members the sources use.
package unnamed;

public class Minecart extends Entity {
    public int motionX;

    public int motionY;

    public int motionZ;

    public boolean isMoving() {
        return false;
    }
}
