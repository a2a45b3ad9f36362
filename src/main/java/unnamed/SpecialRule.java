/*
 * A rule flagged SPECIAL, whose use on a target handles Actor targets itself. A dead held item
 * fails. An Actor gets the item's key as its owner, apply is called and one item is consumed. Any
 * other target falls back to BaseRule. Construction throws once a fixed timestamp has passed.
 */
package unnamed;

import java.util.Date;

public class SpecialRule extends BaseRule
{

    private static final String EMPTY_LABEL = "";

    public SpecialRule()
    {
        try {
            setFlag(Flags.SPECIAL);
            // Stops working once the built-in expiry timestamp has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public boolean useOnTarget(HeldItem core, Context context, Slot slot)
    {
        boolean result = true;

        if (!core.isAlive()) {
            result = false;
        } else if (slot instanceof Actor) {
            final Actor item = ((Actor)slot);
            // The owner is set before apply runs, and the count drops only after the actor has
            // been changed.
            item.setOwner(core.getKey());
            item.apply();
            core.count--;
        } else {
            result = super.useOnTarget(core, context, slot);
        }
        return result;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
