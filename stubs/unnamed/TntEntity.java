// Stand-in for the game's TntEntity: only the members the sources use.
package unnamed;

public class TntEntity {
    public TntEntity(World world, double p1, int p2, double p3, LivingEntity p4) {
    }
}
