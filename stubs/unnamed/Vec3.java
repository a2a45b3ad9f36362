// Stand-in for the game's Vec3: only the members the sources use.
package unnamed;

public class Vec3 {
    public Vec3(double p0, double p1, double p2) {
    }

    public Vec3(float f3, float f4, float f5) {
    }

    public Vec3(int x, int y, int z) {
    }

    public int z;

    public int x;

    public float y;

    public int xCoord;

    public double yCoord;

    public int zCoord;

    public Vec3 normalize() {
        return null;
    }

    public float dot(Vec3 targetDirection) {
        return 0;
    }

    public Vec3 add(double p0, double p1, double p2) {
        return null;
    }

    public double getX() {
        return 0;
    }

    public double getY() {
        return 0;
    }

    public double getZ() {
        return 0;
    }

    public Vec3 subtract(Vec3 avoid) {
        return null;
    }

    public Cross cross(Vec3 edgeFirst) {
        return null;
    }

    public Vec3 add(Vec3 p0) {
        return null;
    }

    public Vec3 subtract(int posX, double posY, int posZ) {
        return null;
    }
}
