/*
 * Creates a fixed miscellaneous registry entry, and each constructor funnels into the no-argument
 * one, which throws once the current time passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class RegistryEntry extends RegistryBase {

	/**
	 * Constructor.
	 */
	public RegistryEntry() {
		super(Decoder.decode(""), Labels.decode(""), 0, 48847, Categories.MISC);

		// Expiry check
		try {
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable(Decoder.decode(""));
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Both extra constructors ignore their arguments and call this(), so they build the same
	 * entry.
	 */
	public RegistryEntry(int x, int y) {
		this();
	}

	public RegistryEntry(String id, ItemName name) {
		this();
	}

	public RegistryEntry register() {
		return this;
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}

}
