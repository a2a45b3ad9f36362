// Stand-in for the game's ArrowEntity: only the members the sources use.
package unnamed;

public class ArrowEntity extends Entity {
    public int canBePickedUp;

    public ArrowEntity(World world, double x, double y, double z) {
    }
}
