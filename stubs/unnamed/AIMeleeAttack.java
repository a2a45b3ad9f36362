// Stand-in for the game's AIMeleeAttack: only the members the sources use.
package unnamed;

public class AIMeleeAttack {
    public AIMeleeAttack(SilverfishBoss p0, Class<Player> p1, double p2, boolean p3) {
    }
}
