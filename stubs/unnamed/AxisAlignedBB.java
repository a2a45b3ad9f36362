// Stand-in for the game's AxisAlignedBB: only the members the sources use.
package unnamed;

public class AxisAlignedBB {
    public double maxY;

    public double minY;

    public HitResult intersectRay(Vec3d start, Vec3d end) {
        return null;
    }

    public double minX;

    public double minZ;

    public double maxX;

    public double maxZ;

    public AxisAlignedBB(double p0, double p1, double p2, double p3, double p4, double p5) {
    }

    public Stretch stretch(double motionX, double motionY, double motionZ) {
        return null;
    }

    public AxisAlignedBB grow(double p0, double p1, double p2) {
        return null;
    }

    public double averageExtent() {
        return 0;
    }

    public Vec3d expand(double p0, double p1, double p2) {
        return null;
    }

    public AxisAlignedBB contract(double p0, double p1, double p2) {
        return null;
    }

    public Vec3d inflate(float radius, float p1, float p2) {
        return null;
    }

    public Vec3d inflate(double range, double p1, double p2) {
        return null;
    }

    public AxisAlignedBB translate(double x, double y, double z) {
        return null;
    }
}
