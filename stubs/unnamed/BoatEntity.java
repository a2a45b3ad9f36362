// Stand-in for the game's BoatEntity: only the members the sources use.
package unnamed;

public class BoatEntity {
    public BoatEntity(World world, double x, double p2, double z) {
    }
}
