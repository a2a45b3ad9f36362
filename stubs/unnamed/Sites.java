// Stand-in for the game's Sites: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class Sites {
    public Iterator iterator() {
        return null;
    }
}
