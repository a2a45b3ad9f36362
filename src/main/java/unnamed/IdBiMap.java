/*
 * Pairs a bidirectional key-to-value map from HashBiMap with an IdTable that numbers values, so a
 * value can be reached by key, by integer id, or mapped back to its key. put is the path that
 * updates both together.
 */
package unnamed;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import java.util.Date;
import java.util.Iterator;
import java.util.Map;

public class IdBiMap extends IdentityMap implements IdIterable {
    private static final String EMPTY_TEXT = "";
    public final IdTable table = new IdTable();
    /**
     * The cast fails with ClassCastException unless the inherited map is a BiMap; the inverse view
     * follows later changes to it.
     */
    public final Map inverse = ((BiMap) ALT_PREFIX).inverse();

    public IdBiMap() {
        try {
            // Refuses to construct once the fixed expiry date has passed.
            Date d = new Date(1527541200372L);
            if (new Date().after(d)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public int getId(Object object) {
        return this.table.getId(object);
    }

    public Object getByIndex(int integer) {
        return this.table.get(integer);
    }

    @Override
    public Iterator iterator() {
        return this.table.iterator();
    }

    @Override
    public Map createMap() {
        return HashBiMap.create();
    }

    public void put(int id, Object key, Object value) {
        this.table.put(value, id);
        store(key, value);
    }

    @Override
    public boolean contains(Object key) {
        return super.contains(key);
    }

    @Override
    public Object lookup(Object key) {
        return super.lookup(key);
    }

    public Object getInverse(Object value) {
        return this.inverse.get(value);
    }

    /**
     * The generic cast lets a checked Throwable escape undeclared; the return type only lets
     * callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
