// Stand-in for the game's BoundingBox: only the members the sources use.
package unnamed;

public class BoundingBox {
    public BoundingBox(double d0, double d1, double d2, double d3, double d4, double d5) {
    }

    public BoundingBox(int min_x, int min_z, int p2, int p3) {
    }

    public double minX;

    public double minY;

    public double minZ;

    public double maxX;

    public double maxY;

    public double maxZ;

    public BoundingBox grow(double p0, double p1, double p2) {
        return null;
    }

    public boolean contains(BlockPos pos) {
        return false;
    }

    public boolean intersectsXZ(int min_x, int min_z, int p2, int p3) {
        return false;
    }

    public boolean intersects(int p0, int p1, int p2, int p3) {
        return false;
    }

    public void offset(int p0, int p1, int p2) {
    }
}
