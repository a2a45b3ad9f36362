// Stand-in for the game's RailHelper: only the members the sources use.
package unnamed;

public class RailHelper {
    public static boolean isRail(BlockState state) {
        return false;
    }

    public static boolean isRailAt(Level level, Object p1) {
        return false;
    }
}
