// Stand-in for the game's HeadRotation: only the members the sources use.
package unnamed;

public class HeadRotation {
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
