// Stand-in for the game's RightArmRotation: only the members the sources use.
package unnamed;

public class RightArmRotation {
    public float getX() {
        return 0;
    }

    public float getY() {
        return 0;
    }

    public float getZ() {
        return 0;
    }
}
