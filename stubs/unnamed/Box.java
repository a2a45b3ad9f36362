// Stand-in for the game's Box: only the members the sources use.
package unnamed;

public class Box extends BoundingBox {
    public Box(int x, int y, int z, int p3, int p4, int p5) {
        super(x, y, z, p3, p4, p5);
    }

    public int minX;

    public int minY;

    public int minZ;

    public int maxX;

    public int maxY;

    public int maxZ;

    public Expand expand(double p0, double p1, double p2) {
        return null;
    }

    public Grow grow(double p0, double p1, double p2) {
        return null;
    }
}
