/*
 * Provides indexed lookups over a list of ChunkEntry objects plus four fixed settings given at
 * construction. Every index lookup goes through getEntry, and getValue substitutes the stored
 * default when an entry reports itself empty. getIds gathers the distinct ids of all entries. The
 * constructor throws once the clock passes a fixed moment.
 */
package unnamed;

import com.google.common.collect.Sets;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class ChunkSection implements SectionData {

    /**
     * The list passed in is kept as is, so later changes by the caller show through every lookup.
     * Each element is cast to ChunkEntry when read, and any other type fails with
     * ClassCastException.
     */
    private final List entries;
    private final int size;
    private final int depth;
    private final int defaultValue;
    private final boolean enabled;
    private static final String EMPTY_TEXT = "";

    public ChunkSection(List list, int i, int j, int k, boolean flag) {
        try {
            entries = list;
            size = i;
            depth = j;
            defaultValue = k;
            enabled = flag;
            // Refuses to work after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends java.lang.Throwable> RuntimeException sneakyThrow(java.lang.Throwable t)
            throws T {
        throw (T) t;
    }

    /**
     * Duplicate ids collapse into one element, so the set can be smaller than entryCount(); an
     * empty list gives an empty set.
     */
    public Set getIds() {
        HashSet idSet = Sets.newHashSet();
        Iterator iterator = entries.iterator();
        while (iterator.hasNext()) {
            ChunkEntry data = (ChunkEntry) iterator.next();
            idSet.add(data.getId());
        }
        return idSet;
    }

    /**
     * The index goes straight to List.get, so a value outside 0 to entryCount() - 1 throws
     * IndexOutOfBoundsException.
     */
    private ChunkEntry getEntry(int i) {
        return (ChunkEntry) entries.get(i);
    }

    public boolean hasValue(int i) {
        return !getEntry(i).isEmpty();
    }

    /**
     * An empty entry answers with defaultValue, so only hasValue tells it apart from an entry that
     * holds the same number.
     */
    public int getValue(int i) {
        ChunkEntry data = getEntry(i);
        if (data.isEmpty()) {
            return defaultValue;
        } else {
            return data.getValue();
        }
    }

    public int getIdAt(int i) {
        return getEntry(i).getId();
    }

    public int entryCount() {
        return entries.size();
    }

    public int getSize() {
        return size;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public int getDepth() {
        return depth;
    }

    public int getDefaultValue() {
        return defaultValue;
    }

    // Hands the encoded string back as it is: nothing is decoded here.
    public static String decode(final String encoded) {
        return encoded;
    }
}
