// Stand-in for the game's StatList: only the members the sources use.
package unnamed;

public class StatList {
    public static void init() {
    }

    public static Object leaveGame;

    public static Object[] tabSlots;
}
