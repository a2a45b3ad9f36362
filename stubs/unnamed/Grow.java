// Stand-in for the game's Grow: only the members the sources use.
package unnamed;

public class Grow extends BoundingBox {
    public Grow() {
        super(0, 0, 0, 0, 0, 0);
    }

    public Grow translate(double p0, double p1, double p2) {
        return null;
    }
}
