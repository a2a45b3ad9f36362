// Stand-in for the game's EntryGroup: only the members the sources use.
package unnamed;

public class EntryGroup {
    public static boolean matches(EntryGroup group, EntryGroup p1) {
        return false;
    }

    public static String describe(EntryGroup group) {
        return null;
    }
}
