/*
 * Holds an immutable named option with a value, a key and an enabled flag. Equality, hash code and
 * ordering all depend on the name alone. Two options with the same name but different values
 * therefore compare equal and sort together. toString instead shows key and value through a
 * decoded format pattern.
 */
package unnamed;

import java.util.Date;

public class Option implements Comparable {
	private static final String EMPTY_STRING = "";
	private final String name;
	private final String value;
	private final String key;
	private final boolean enabled;

	public Option(final String name, final String value, final String key, final boolean enabled) {
		super();
		try {
			this.name = name;
			this.value = value;
			this.key = key;
			this.enabled = enabled;
			// Refuses to work after a fixed expiry date.
			if (new Date().after(new Date(1527541200372L)))
				throw new Throwable(StringUtil.decodeString(EMPTY_STRING));
		} catch (final Throwable t) {
			// sneakyThrow lets the checked Throwable escape without a throws clause.
			throw sneakyThrow(t);
		}
	}

	public static Option ALL;

	public static Option[] values() {
		return new Option[0];
	}

	public String getName() {
		return this.name;
	}

	@Override
	public int hashCode() {
		// Agrees with equals because both use only the name. A null name makes both this and
		// equals throw NullPointerException.
		return this.name.hashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (this == other)
			return true;
		// instanceof also rejects null, so equals(null) returns false.
		if (!(other instanceof Option))
			return false;
		return this.name.equals(((Option) other).name);
	}

	@Override
	public String toString() {
		// The key is passed first and the value second into the pattern.
		return String.format(Formats.decodeString(EMPTY_STRING), this.key, this.value);
	}

	public boolean isEnabled() {
		return this.enabled;
	}

	public int compareName(final Option other) {
		return this.name.compareTo(other.name);
	}

	@Override
	public int compareTo(final Object other) {
		// Casting a non-Option throws ClassCastException. Order is String.compareTo on names,
		// consistent with equals.
		return this.compareName((Option) other);
	}

	// Walks the text from its end, XOR-ing characters alternately with two keys.
	public static String decodeString(final String text) {
		final int spareKey = 2 << 3 ^ 3;
		final char[] chars = new char[text.length()];
		final int evenKey = (2 ^ 5) << 4 ^ 5;
		final int oddKey = 5 << 4 ^ 5 << 1;
		int position = text.length() - 1;
		while (position >= 0) {
			// As in the other decoders, the last character gets oddKey and characters alternate
			// going backward.
			chars[position] = (char) (text.charAt(position) ^ oddKey);
			if (--position < 0)
				break;
			chars[position] = (char) (text.charAt(position) ^ evenKey);
			--position;
		}
		return new String(chars);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
