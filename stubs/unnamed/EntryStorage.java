// Stand-in for the game's EntryStorage: only the members the sources use.
package unnamed;

import java.util.List;

public class EntryStorage {
    public void save() {
    }

    public void isBanned(String p0) {
    }

    public EntryHandler getEntry(String p0, boolean p1) {
        return null;
    }

    public boolean isIgnored(String name) {
        return false;
    }

    public List getPlayers() {
        return null;
    }
}
