/*
 * Accepts only inputs whose kind is exactly 1 and always reports one slot; apart from the clock
 * check, the constructor does no work.
 */
package unnamed;

import java.util.Date;

public class SingleSlotFilter extends SlotFilterBase {
    private static final String EMPTY_LABEL = "";

    @Override
    public boolean accepts(FilterInput input) {
        // Any kind other than 1, including 0 and negative values, is rejected.
        if (input.kind == 1) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public int getSlotCount() {
        return 1;
    }

    public SingleSlotFilter() {
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable>
    RuntimeException sneakyThrow(final Throwable throwable)
            throws T {
        throw (T)throwable;
    }
}
