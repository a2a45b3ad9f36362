// Stand-in for the game's EntrySet: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class EntrySet {
    public Iterator iterator() {
        return null;
    }
}
