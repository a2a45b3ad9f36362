/*
 * A Messages subtype in the default category whose label is replaced with a decoded text at
 * construction. Its limits are fixed whatever argument is passed: max stack 20, one slot and max
 * amount 50.
 */
package unnamed;

import java.util.Date;

public class TimedMarker extends Messages {
	private static final String EMPTY_LABEL = "";

	public TimedMarker(int type, Identifier label, int locality) {
		super(type, label, locality, Category.DEFAULT);
		try {
			this.setLabel(LabelTexts.decode(""));
			// refuse to run after the expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable(ExpiryTexts.decode(""));
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	@Override
	public int getMaxStack(int levels) {
		return 20;
	}

	@Override
	public int getSlotCount() {
		return 1;
	}

	@Override
	public int getMaxAmount(int amount) {
		return 50;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
