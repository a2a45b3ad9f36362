// Stand-in for the game's SmallFireballEntity: only the members the sources use.
package unnamed;

public class SmallFireballEntity {
    public SmallFireballEntity(World world, double x, double y, double z, double dx, double dy, double dz) {
    }
}
