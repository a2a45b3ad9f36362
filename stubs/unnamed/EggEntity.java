// Stand-in for the game's EggEntity: only the members the sources use.
package unnamed;

public class EggEntity extends Entity {
    public EggEntity(World world, double x, double y, double z) {
    }
}
