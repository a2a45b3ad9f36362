// Stand-in for the game's AINearestTarget: only the members the sources use.
package unnamed;

public class AINearestTarget {
    public AINearestTarget(SilverfishBoss p0, Class<Player> p1, boolean p2) {
    }
}
