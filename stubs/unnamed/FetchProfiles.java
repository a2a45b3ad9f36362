// Stand-in for the game's FetchProfiles: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class FetchProfiles {
    public Iterator iterator() {
        return null;
    }
}
