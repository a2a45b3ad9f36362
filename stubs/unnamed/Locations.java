// Stand-in for the game's Locations: only the members the sources use.
package unnamed;

import java.util.Collection;

public class Locations {
    public EntrySet entrySet() {
        return null;
    }

    public Collection values() {
        return null;
    }
}
