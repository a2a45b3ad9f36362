// Stand-in for the game's PositionVector: only the members the sources use.
package unnamed;

public class PositionVector {
    public EntityBoundingBox add(double p0, double p1, double p2) {
        return null;
    }
}
