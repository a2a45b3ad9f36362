// Stand-in for the game's AllEntries: only the members the sources use.
package unnamed;

import java.util.Set;

public class AllEntries {
    public Set keys() {
        return null;
    }
}
