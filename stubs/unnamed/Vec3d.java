// Stand-in for the game's Vec3d: only the members the sources use.
package unnamed;

public class Vec3d {
    public int xCoord;

    public int yCoord;

    public int zCoord;

    public double x;

    public double y;

    public double z;

    public double length() {
        return 0;
    }

    public Vec3d normalize() {
        return null;
    }

    public double dot(Vec3d orthogonalVec) {
        return 0;
    }

    public Vec3d(int xCoord, double p1, int zCoord) {
    }

    public Vec3d(double posX, double posY, double posZ) {
    }

    public double distance(Pos pos) {
        return 0;
    }

    public Vec3d add(int p0, int p1, int p2) {
        return null;
    }

    public BoundingBox addCoord(double p0, double p1, double p2) {
        return null;
    }

    public Vec3d rotateY(float p0) {
        return null;
    }

    public static String decodeString(String p0) {
        return p0;
    }
}
