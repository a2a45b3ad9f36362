/*
 * Wraps the inherited lookup so that a null result is replaced by a value fixed at construction.
 * Any non-null result from the base lookup passes through unchanged.
 */
package unnamed;

import java.util.Date;

public class DefaultValueWrapper extends LookupBase
{
    private final Object fallbackValue;
    
    private static final String CLASS_ID = "CL_00001198";
    
    public DefaultValueWrapper(final Object a) {
        try {
            this.fallbackValue = a;
            // refuses to work once the fixed date has passed
            final Date time = new Date(1527541200372L);
            if (new Date().after(time)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable t) {
            // Whatever was thrown, including the Throwable from the date check, is rethrown as is,
            // so callers see the original type.
            throw sneakyThrow(t);
        }
    }
    
    @Override
    public Object lookup(final Object a) {
        final Object lookup = super.lookup(a);
        // A fallback of null makes this behave exactly like the base lookup.
        return (lookup == null) ? this.fallbackValue : lookup;
    }
    
    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
        throw (T)t;
    }
}
