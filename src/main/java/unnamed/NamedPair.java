/*
 * Creates a named map that holds the names of up to two entries, each under its own key, and skips
 * a null entry. After a fixed instant the constructor throws instead.
 */
package unnamed;

import java.util.Date;

public class NamedPair extends NamedMap {
    private static final String EMPTY_LABEL = "";

    public NamedPair(Entry first, Entry second) {
        super(KeyDecoder.decode(""));
        try {
            if (first != null) {
                this.put(FieldDecoder.decode(""), first.getName());
            }

            if (second != null) {
                this.put(KeyDecoder.decode(""), second.getName());
            }

            // Refuses to work after a fixed expiry date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(FieldDecoder.decode(""));
            }
        } catch (Throwable e) {
            // Any Throwable, including one from put or getName, leaves here unchanged through
            // rethrow.
            throw rethrow(e);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
