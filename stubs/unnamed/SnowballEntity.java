// Stand-in for the game's SnowballEntity: only the members the sources use.
package unnamed;

public class SnowballEntity extends Entity {
    public SnowballEntity(World world, double x, double y, double z) {
    }
}
