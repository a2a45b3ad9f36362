/*
 * A slot whose resource name is the same ResourceName for every container, created once when the
 * class loads. Construction passes its arguments to BaseSlot and then fails past a fixed instant.
 */
package unnamed;

import java.util.Date;

public class TabSlot extends BaseSlot {

	private static final String EMPTY_LABEL = "";

	private static final ResourceName slots = new ResourceName(xorDecode.decrypt(EMPTY_LABEL));

	public TabSlot(SlotManager inv, Inventory inventory, float lvl) {
        super(inv, inventory, lvl);
        try {
            // Stops working after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(ExpiryGuard.decrypt(EMPTY_LABEL));
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

	public ResourceName slotFor(SlotContainer lvl) {
		return slots;
	}

	@Override
	public ResourceName resolveSlot(Container self) {
		return slotFor((SlotContainer) self);
	}

    // Rethrows the given throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
