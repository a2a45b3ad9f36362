// Stand-in for the game's OEb: only the members the sources use.
package unnamed;

public class OEb {
    public double distanceToSqr(double x, double y, double z) {
        return 0;
    }
}
