// Stand-in for the game's ThrowableEntity: only the members the sources use.
package unnamed;

public class ThrowableEntity {
    public ThrowableEntity(World world, Player player) {
    }
}
