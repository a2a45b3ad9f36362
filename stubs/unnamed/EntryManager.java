// Stand-in for the game's EntryManager: only the members the sources use.
package unnamed;

import java.util.ArrayList;

public class EntryManager {
    public static void select(String p0) {
    }

    public static void apply() {
    }

    public static ArrayList getEntries() {
        return null;
    }

    public static Object defaultEntry;

    public static Object fallbackEntry;

    public static Object selected;
}
