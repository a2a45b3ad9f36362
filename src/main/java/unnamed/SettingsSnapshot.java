/*
 * Captures two flags and a list at construction and exposes them through getters.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * A read-only implementation of the {@link Settings} interface.
 *
 * @see Settings
 */
public class SettingsSnapshot {

    public SettingsSnapshot(boolean enabled, boolean visible, List items)
    {
        try
        {
            this.enabled = enabled;
            this.visible = visible;
            // The reference is stored as given and not copied.
            this.items = items;
            // refuses to run after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch(Throwable t)
        {
            throw sneakyThrow(t);
        }
    }

    public List getItems() {
        // The result is a view over the stored list, so the caller cannot change it, but later
        // changes by the list's owner show through. A null list throws NullPointerException here.
        return Collections.unmodifiableList(items);
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isEnabled() { 
        return enabled;
    }

    /**
     * The erased cast rethrows checked throwables unchecked.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private static final String EMPTY = "";
    private final boolean enabled;
    private final boolean visible;
    private final List items;
}
