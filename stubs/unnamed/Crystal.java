// Stand-in for the game's Crystal: only the members the sources use.
package unnamed;

public class Crystal {
    public boolean showBeam;

    public double distanceToSqr(WormEntity p0) {
        return 0;
    }
}
