// Stand-in for the game's StackFilter: only the members the sources use.
package unnamed;

public class StackFilter {
    public static boolean matches(ItemEntry leftEntry) {
        return false;
    }
}
