/*
 * A config entry tied to a config GUI, available only while that GUI is not ready and the base
 * entry allows it. The main constructor runs the same fixed-instant check as the other classes and
 * rethrows through sneakyThrow.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Date;

public class ConfigEntry extends BaseConfigEntry {
    private ConfigGui config;

    public ConfigEntry(final ConfigGui gui, final Class<?> configClass, final boolean showDescriptionMessage, final Predicate callback) {
        // Passes 10 and false to the base along with the caller's class, flag and callback.
        super(gui, configClass, 10, showDescriptionMessage, false, callback);
        try {
            this.config = gui;
            final Date updated = new Date(1527541200372L);
            if(new Date().after(updated))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ignores both arguments and delegates with null, false and null, leaving config null.
     */
    public ConfigEntry(final Object parent, final String name) {
        this(null, null, false, null);
    }

    /**
     * Like the two-argument form, discards every argument.
     */
    public ConfigEntry(final String name, final int type, final int count, final ProfileConfig owner) {
        this(null, null, false, null);
    }

    @Override
    public boolean isAvailable() {
        return !this.config.isReady() && super.isAvailable();
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
