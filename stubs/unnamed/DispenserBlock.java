// Stand-in for the game's DispenserBlock: only the members the sources use.
package unnamed;

public class DispenserBlock {
    public static DefaultValueWrapper registry;

    public static Position getDispensePosition(BlockSource source) {
        return null;
    }

    public static Facing getFacing(Object p0) {
        return null;
    }
}
