// Stand-in for the game's Bounds: only the members the sources use.
package unnamed;

public class Bounds {
    public Bounds() {
    }

    public Bounds(double p0, double p1, double p2, double p3, double p4, double p5) {
    }

    public float x;

    public int width;

    public float y;

    public int height;

    public int minX;

    public int maxX;

    public int minY;

    public int maxY;

    public int minZ;

    public int maxZ;

    public float getMinU() {
        return 0;
    }

    public float getMaxU() {
        return 0;
    }

    public float getMinV() {
        return 0;
    }

    public float getMaxV() {
        return 0;
    }

    public int left;

    public int right;

    public int top;

    public int bottom;
}
