/*
 * A named group of ItemType values built through static factories. createAll passes an always-true
 * predicate to createFiltered. createFiltered filters a fresh list of ItemType.values() and hands
 * the result to create, which calls the constructor.
 */
package unnamed;

import com.google.common.base.Predicate;
import com.google.common.base.Predicates;
import com.google.common.collect.Collections2;
import com.google.common.collect.Lists;

import java.util.Collection;
import java.util.Date;

public class ItemGroup extends unnamed.ItemGroupBase {
    private static final String EMPTY = "";

    public ItemGroup(String name, Collection items) {
        super(name, unnamed.ItemType.class, items);
        try {
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public static unnamed.ItemGroup create(String name, Collection items) {
        return new unnamed.ItemGroup(name, items);
    }

    public static unnamed.ItemGroup createFiltered(String name, Predicate predicate) {
        // Collections2.filter returns a live view over the new list, so the predicate is applied
        // whenever the collection is iterated, not once here.
        return create(name, Collections2.filter(
          Lists.newArrayList(unnamed.ItemType.values()),
          predicate));
    }

    public static unnamed.ItemGroup createAll(String name) {
        return createFiltered(name, Predicates.alwaysTrue());
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
