// Stand-in for the game's BodyRotation: only the members the sources use.
package unnamed;

public class BodyRotation {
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
