// Stand-in for the game's EntityFinder: only the members the sources use.
package unnamed;

public class EntityFinder {
    public Player findNearest(CloudParticle p0, double p1) {
        return null;
    }
}
