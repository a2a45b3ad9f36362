/*
 * Resets state inherited from SlotBase after the superclass constructor has run. entries is
 * cleared, first and last are set from SlotConstants.EMPTY.copy(), left bound becomes -999 and the
 * other three bounds become 0. Construction throws once a fixed instant has passed.
 */
package unnamed;

import java.util.Date;

public class SlotLayout extends SlotBase {

    public SlotLayout(int seed) {
        super(seed);
        try {
            // Clearing runs after super(seed), so it drops anything the superclass constructor put
            // in entries.
            entries.clear();
            first = SlotConstants.EMPTY.copy();
            last = SlotConstants.EMPTY.copy();
            bounds.left = -999;
            bounds.right = 0;
            bounds.top = 0;
            bounds.bottom = 0;
            // Refuses construction after a fixed expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static final String EMPTY_LABEL = "";

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
