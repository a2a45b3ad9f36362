// Stand-in for the game's IdTable: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class IdTable {
    public int getId(Object object) {
        return 0;
    }

    public Iterator iterator() {
        return null;
    }

    public void put(Object value, int id) {
    }

    public Object get(int integer) {
        return null;
    }
}
