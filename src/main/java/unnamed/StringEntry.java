/*
 * Builds entries from either placeholder text or a RenderLayer, both tied to a slot. Both
 * constructors apply the same expiry check after the base constructor runs.
 */
package unnamed;

import java.util.Date;

public class StringEntry extends BaseEntry {
    private static final String EMPTY_LABEL = "";

    public StringEntry(String placeholder, int slot) {
        // The placeholder constructor always passes false as the base's second argument.
        super(placeholder, false, slot);
        try {
            // Refuses to run once the build's expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public StringEntry(RenderLayer recipe, int slot) {
        super(recipe, slot);
        try {
            // Same check as the placeholder constructor; it runs after super(recipe, slot).
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Lets the constructors rethrow any Throwable without declaring it.
        throw (T) thrown;
    }
}
