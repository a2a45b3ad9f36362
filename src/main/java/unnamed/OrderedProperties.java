/*
 * Extends Properties so that key iteration follows first-insertion order. put records each key in
 * a LinkedHashSet, keySet prunes that set to the keys still in the table, and keys() enumerates
 * the result. The constructor applies the same time check as the other classes and rethrows its
 * failure unchecked.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

public class OrderedProperties extends Properties
{
    private Set<Object> orderedKeys;
    
    public OrderedProperties() {
        super();
        // This must be assigned before any put, because put adds to this set first.
        this.orderedKeys = new LinkedHashSet<Object>();
        try {
            // Refuses to run past a fixed expiry date.
            final Date neverOpen = new Date(1527541200372L);
            if (new Date().after(neverOpen)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public synchronized Enumeration<Object> keys() {
        return Collections.enumeration(this.keySet());
    }
    
    // Decodes by XOR-ing characters from the end, alternating two keys.
    public static String xorText(final String s) {
        int key = 4 << 4 ^ (3 ^ 5) << 1;
        final int length;
        final char[] chars = new char[length = s.length()];
        int key2 = 5 << 4 ^ 3;
        int n2;
        for (int n = n2 = length - 1, j = (2 ^ 5) << 4 ^ 1; n >= 0; n = --n2) {
            chars[n] = (char)(s.charAt(n) ^ j);
            if (--n2 < 0) {
                break;
            }
            chars[n2] = (char)(s.charAt(n2) ^ key2);
        }
        return new String(chars);
    }
    
    @Override
    public synchronized Object put(final Object key, final Object value) {
        // Putting an existing key again keeps its original position, because adding to a
        // LinkedHashSet does not reorder it.
        this.orderedKeys.add(key);
        return super.put(key, value);
    }
    
    @Override
    public Set<Object> keySet() {
        final Set<Object> returned = super.keySet();
        // Keys removed through other paths stay in orderedKeys until this retainAll drops them,
        // and the returned view rejects changes.
        this.orderedKeys.retainAll(returned);
        return Collections.unmodifiableSet(this.orderedKeys);
    }
    
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast is unchecked, so the original throwable propagates as is. The RuntimeException
        // return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
