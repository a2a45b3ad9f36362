// Stand-in for the game's EntityBoundingBox: only the members the sources use.
package unnamed;

public class EntityBoundingBox {
    public int minY;

    public Object expand(double targetDistance, double p1, double p2) {
        return null;
    }
}
