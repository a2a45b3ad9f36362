// Stand-in for the game's AllInBox: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class AllInBox {
    public Iterator iterator() {
        return null;
    }
}
