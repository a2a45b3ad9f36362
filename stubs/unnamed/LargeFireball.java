// Stand-in for the game's LargeFireball: only the members the sources use.
package unnamed;

public class LargeFireball {
    public double posY;

    public LargeFireball(Level p0, Ghast ghast, double p2, double dy, double p4) {
    }
}
