/*
 * A map from ids to objects falls back to a default: onEntryChanged records whatever is registered
 * under the fixed key. Both lookups return that recorded object when the superclass result is
 * null. Until an entry with that key is registered, the fallback is null.
 */
package unnamed;

import java.util.Date;

import org.apache.commons.lang3.Validate;

public class DefaultedRegistry extends IdBiMap {
    private static final String emptyString = "";

	private final Object key;
	private Object defaultValue;

	public DefaultedRegistry(Object key) {
		try {
			this.key = key;
			// Refuses to construct after the expiry date.
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Validate.notNull throws NullPointerException for a null key, which onEntryChanged would
	 * otherwise hit on its first call.
	 */
	public void requireKey() {
		Validate.notNull(key);
	}

	// Remembers the value stored under the default key.
	@Override
	public void onEntryChanged(int rawId, Object key, Object obj) {
		if (this.key.equals(key)) {
			defaultValue = obj;
		}

		// The capture runs before the superclass call, so registering the key again replaces the
		// fallback.
		super.onEntryChanged(rawId, key, obj);
	}

	// Get obj
	@Override
	public Object lookup(Object obj) {
		Object object;
		// A stored null cannot be told apart from a missing entry; both yield the default.
		if ((object = super.lookup(obj)) == null) {
			object = defaultValue;
		}

		return object;
	}

	@Override
	public Object getEntryOrDefault(int num) {
		Object object;
		if ((object = super.getEntryOrDefault(num)) == null) {
			object = defaultValue;
		}
		return object;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
