// Stand-in for the game's ThrownProjectile: only the members the sources use.
package unnamed;

public class ThrownProjectile {
    public ThrownProjectile(World world, Player user) {
    }
}
