/*
 * Holds a ReadyState and a Label in public, non-final fields, set by the constructor and open to
 * reassignment by any code.
 */
package unnamed;

import java.util.Date;

public class StateHolder extends HolderBase
{
    public ReadyState ready;
    public Label label;

    /**
     * Both references are stored as given, null included.
     */
    public StateHolder(ReadyState ready, Label label) {
        try {
            this.ready = ready;
            this.label = label;
            // Refuses to construct after a fixed expiry date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets the caller write throw rethrow(...).
        throw (T) thrown;
    }
}
