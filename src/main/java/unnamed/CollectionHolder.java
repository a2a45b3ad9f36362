/*
 * Holds the collection given to the constructor and returns that same reference from getCollection
 * to satisfy CollectionProvider. Construction fails once the system clock is past a fixed instant.
 */
package unnamed;

import java.util.Collection;
import java.util.Date;

public class CollectionHolder implements CollectionProvider {

    private final Collection entries;

    public Collection getCollection() {
        return entries;
    }

    public CollectionHolder(Collection entries) {
        try {
            this.entries = entries;

            // Refuse to construct after a fixed cutoff date.
            Date starting = new Date(1527541200372L);

            Date now = new Date();

            if (now.after(starting)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            // Any throwable raised in the try block, including the date check's own Throwable,
            // leaves the constructor as the same object through rethrow.
            throw rethrow(thrown);
        }
    }

    // Throws a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(...); the method
        // never returns.
        throw (T) thrown;
    }

}
