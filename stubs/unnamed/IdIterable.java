// Stand-in for the game's IdIterable: only the members the sources use.
package unnamed;

import java.util.Iterator;

public interface IdIterable {
    public default Iterator iterator() {
        return null;
    }
}
