// Stand-in for the game's Children: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class Children {
    public Iterator iterator() {
        return null;
    }
}
