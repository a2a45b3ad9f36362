package unnamed;

import java.util.Date;

/**
 * Holds a name, key and value, and decodes XOR-masked strings.
 */
public class StringDecoder {

	/**
	 * Name.
	 */
	private String name;

	/**
	 * Key.
	 */
	private String key;

	/**
	 * Value.
	 */
	private String value;

	/**
	 * Decode a string by XOR-ing its characters, from the end, with two alternating masks.
	 * 
	 * @param input String input to decode
	 * @return String decoded
	 */
	public static String decode(String input) {

		// Properties
		int maskEven = (2 ^ 5) << 3 ^ 3;
		int maskOdd = 4 << 4 ^ 5;
		int maskAll = 5 << 4 ^ (3 << 2 ^ 1);

		// Current walking position
		int pp;

		// Initialize
		int length = input.length();
		char[] output = new char[length];

		// Enumerate
		for (pp = length - 1; pp >= 0;) {
			output[pp] = (char) (input.charAt(pp--) ^ maskAll);

			// Empty
			if (pp < 0) {
				break;
			}

			// Second character
			output[pp] = (char) (input.charAt(pp--) ^ maskOdd);

		}

		// Return the character array as a string
		return new String(output);
	}

	/**
	 * Gets Value.
	 *
	 * @return Value as {@link String}.
	 */
	public String getValue() {
		return this.value;
	}

	/**
	 * Constructor: Name, Key and Value.
	 *
	 * @param name Name of the string.
	 * @param key Key to use for the string.
	 * @param value Value of the string.
	 */
	public StringDecoder(String name, String key, String value) {

		try {

			// Setters
			this.name = name;
			this.key = key;
			this.value = value;

			// Expiration check
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Set name.
	 *
	 * @param name String to set to.
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Get name.
	 *
	 * @return String name.
	 */
	public String getName() {
		return this.name;
	}

	/**
	 * Constructor: Without specifying key - the name is used as key.
	 *
	 * @param name Name of the string, also used as key.
	 * @param value Value of the string.
	 */
	public StringDecoder(String name, String value) {

		try {

			// Setters
			this.name = name;
			this.key = name;
			this.value = value;

			// Expiration check
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * Gets key.
	 *
	 * @return Value of key.
	 */
	public String getKey() {
		return this.key;
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String decodeString(final String encoded) {
		return encoded;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String decodeText(final String encoded) {
		return encoded;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String decodeXor(final String encoded) {
		return encoded;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String decrypt(final String encoded) {
		return encoded;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String decryptString(final String encoded) {
		return encoded;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String unscramble(final String encoded) {
		return encoded;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String xorDecode(final String encoded) {
		return encoded;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String xorString(final String encoded) {
		return encoded;
	}
}
