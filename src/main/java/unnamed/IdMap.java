/*
 * Maps objects to int ids in both directions. An identity map answers id lookups, and a list
 * indexed by id answers the reverse, padded with nulls for unused ids. Iteration skips the
 * padding.
 */
package unnamed;

import com.google.common.base.Predicates;
import com.google.common.collect.Iterators;
import com.google.common.collect.Lists;

import java.util.Date;
import java.util.IdentityHashMap;
import java.util.Iterator;
import java.util.List;

public class IdMap implements IdIterable {

    /**
     * Keys are matched by reference (==), not by equals.
     */
    private final IdentityHashMap idMap = new IdentityHashMap(512);

    private final List values = Lists.newArrayList();

    public IdMap() {
        try {
            // Refuses to run once the build's expiry date has passed
            Date cutoff = new Date(1527541200372L);
            if (new Date().after(cutoff)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    public void put(Object entry, int id) {
        idMap.put(entry, id);
        // Pads with nulls so set(id) is in range; for example, put(x, 3) on an empty map adds four
        // nulls and then fills slot 3.
        while (values.size() <= id) {
            values.add(null);
        }
        // Putting the same object again under a new id leaves its old slot still holding it.
        values.set(id, entry);
    }

    public int getId(Object object) {
        Integer id = (Integer) idMap.get(object);
        // -1 marks an object that was never put.
        return id == null ? -1 : id;
    }

    public final Object byId(int id) {
        if (id >= 0 && id < values.size()) {
            return values.get(id);
        } else {
            return null;
        }
    }

    @Override
    public Iterator iterator() {
        // Null padding slots are filtered out, so only stored objects are returned.
        return Iterators.filter(values.iterator(), Predicates.notNull());
    }

    public List getValues() {
        // The live list, null padding included.
        return values;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
