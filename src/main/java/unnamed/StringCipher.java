package unnamed;

import java.util.Date;

public class StringCipher 
{
	private Object key;
	private Object value;
	private static final String EMPTY_LABEL = "";
	
	public static String xorDecode(final String in) {
		final int len = in.length();
		final char[] out = new char[len];
		final int secondKey = (2 ^ 5) << 4 ^ 2 << 1;
		final int firstKey = 3 << 3 ^ 4;
		// Walks the string from the end, alternating between the two XOR keys
		for (int i = len - 1; i >= 0; --i) {
			out[i] = (char)(in.charAt(i) ^ firstKey);
			if (--i < 0) {
				break;
			}
			out[i] = (char)(in.charAt(i) ^ secondKey);
		}
		return new String(out);
	}
	
	public Object getKey() {
		return this.key;
	}
	
	public Object getValue() {
		return this.value;
	}
	
	public StringCipher(final Object key, final Object value) {
		this.key = key;
		this.value = value;
		// Stops working once the hard-coded expiry date has passed
		final Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			throw rethrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String decipher(final String encoded) {
		return encoded;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String decode(final String encoded) {
		return encoded;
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
	public static String xorTransform(final String encoded) {
		return encoded;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String encode(final String encoded, final String key) {
		return encoded;
	}
}
