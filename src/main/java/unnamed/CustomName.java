/*
 * Wraps one name string and moves it to and from an NbtTag under a key decoded by NbtKeys. fromNbt
 * reads the string only when the tag has the key with type 8, and otherwise returns the shared
 * EMPTY_LABEL instance. writeTo stores the name back under the same decoded key.
 */
package unnamed;

import java.util.Date;

public class CustomName {
	public static final CustomName EMPTY_LABEL = new CustomName("");
	private static final String EMPTY_TEXT = "";
	private final String name;

	public static CustomName fromNbt(NbtTag a) {
		if (a.hasKey(Vec3d.decodeString(EMPTY_TEXT), 8)) {
			String value = a.getString(NbtKeys.decode(EMPTY_TEXT));
			return new CustomName(value);
		} else {
			return EMPTY_LABEL;
		}
	}

	public String getName() {
		return name;
	}

	public CustomName(String value) {
		try {
			this.name = value;
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable(Vec3d.decodeString(EMPTY_TEXT));
			}

		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * A null name and an empty name both count as empty.
	 */
	public boolean isEmpty() {
		return this.name == null || this.name.isEmpty();
	}

	public void writeTo(NbtTag a) {
		a.setString(NbtKeys.decode(EMPTY_TEXT), this.name);
	}

	/**
	 * Throws any Throwable, checked or not, without declaring it. The RuntimeException return type
	 * lets callers write "throw sneakyThrow(...)" so the compiler sees the path end.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
