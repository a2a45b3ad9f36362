// Stand-in for the game's KeySet: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class KeySet {
    public Iterator iterator() {
        return null;
    }
}
