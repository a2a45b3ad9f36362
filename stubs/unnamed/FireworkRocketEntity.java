// Stand-in for the game's FireworkRocketEntity: only the members the sources use.
package unnamed;

public class FireworkRocketEntity {
    public FireworkRocketEntity(World p0, double x, double y, double z, ItemStack stack) {
    }
}
