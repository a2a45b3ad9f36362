// Stand-in for the game's EntitiesInBox: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class EntitiesInBox {
    public Iterator iterator() {
        return null;
    }
}
