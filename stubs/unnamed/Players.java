// Stand-in for the game's Players: only the members the sources use.
package unnamed;

import java.util.Collection;

public class Players {
    public Collection getAll() {
        return null;
    }
}
