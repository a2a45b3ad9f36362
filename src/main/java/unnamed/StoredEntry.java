/*
 * Holds an opaque config object as a storage entry that never reads JSON and is never solid. Both
 * constructors store the object and then throw once the current time is past a fixed instant.
 */
package unnamed;

import com.google.gson.JsonObject;

import java.util.Date;

public class StoredEntry extends JsonStorageEntry {
	private static final String ALT_PREFIX = "";
	private final Object config;
	
	public StoredEntry(Object config) {
		try {
			this.config = config;
			
			Date expiry = new Date(1527541200372L);
			Date now = new Date();
			
			if (now.after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	// XORs characters from the end, alternating between two keys
	public static String decodeString(String str) {
		int seed = 4 << 3 ^ (2 ^ 5);
		int len = str.length();
		char[] chars = new char[len];
		int key2 = 1 << 3 ^ 2;
		int index = len - 1;
		int key1 = (3 ^ 5) << 4 ^ 5;

		while (index >= 0) {
			chars[index] = (char)(str.charAt(index--) ^ key1);

			if (index < 0) {
				break;
			}

			chars[index] = (char)(str.charAt(index--) ^ key2);
		}

		return new String(chars);
	}
	
	/**
	 * The JSON argument is ignored; this builds the same entry as the single-argument constructor.
	 */
	public StoredEntry(Object config, JsonObject json) {
		try {
			this.config = config;
			
			Date expiry = new Date(1527541200372L);
			Date now = new Date();
			
			if (now.after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	/**
	 * Left empty, so any JSON passed in leaves the stored config unchanged.
	 */
	public void applyJson(JsonObject json) {}
	
	public Object getValue() {
		return config;
	}
	
	public boolean isSolid() {
		return false;
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
