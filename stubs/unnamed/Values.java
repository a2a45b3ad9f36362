// Stand-in for the game's Values: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class Values {
    public int length;

    public Iterator iterator() {
        return null;
    }
}
