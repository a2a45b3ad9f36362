// Stand-in for the game's Vec3Like: only the members the sources use.
package unnamed;

public interface Vec3Like {
    public default Vector3 getWest() {
        return null;
    }

    public default Vector3 getEast() {
        return null;
    }

    public default Vector3 getNorth() {
        return null;
    }

    public default Vector3 getSouth() {
        return null;
    }

    public default double getZ() {
        return 0;
    }

    public default double getY() {
        return 0;
    }

    public default double getX() {
        return 0;
    }

    public default Vector3 cross(Vector3 vy) {
        return null;
    }

    public static final Vec3Like ORIGIN = null;

    public default Vector3 up() {
        return null;
    }
}
