// Stand-in for the game's PathPoint: only the members the sources use.
package unnamed;

public class PathPoint {
    public PathPoint(ArmorLayerRenderer entity) {
    }

    public static PathPoint ZERO;

    public int x;

    public int z;

    public float getX() {
        return 0;
    }

    public float getZ() {
        return 0;
    }

    public PathPoint up() {
        return null;
    }

    public int y;

    public PathPoint(Object x, int p1, Object z) {
    }
}
