// Stand-in for the game's DispenserUtil: only the members the sources use.
package unnamed;

public class DispenserUtil {
    public static Vec3 getFrontPos(BlockSource blockSource) {
        return null;
    }

    public static Direction getFacing(Object p0) {
        return null;
    }
}
