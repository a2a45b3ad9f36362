package unnamed;

import java.util.Date;

public class ExpiredLicenseCheck extends Exception {

	public ExpiredLicenseCheck(final String message) {
		super(message);
		try {
			// Refuses to work once the build's expiry date has passed
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public static String decodeString(final String string) {
		final int extraKey = (2 ^ 5) << 3 ^ 2;
		final int length = string.length();
		final char[] chars = new char[length];
		final int secondKey = (2 ^ 5) << 3;
		int b = length - 1;
		final int firstKey = 4 << 4 ^ (2 ^ 5);
		// Walks backwards, alternating between the two keys
		while (b >= 0) {
			chars[b] = (char) (string.charAt(b) ^ firstKey);
			if (--b < 0) {
				break;
			}
			chars[b] = (char) (string.charAt(b) ^ secondKey);
			b--;
		}
		return new String(chars);
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String JE(final String encoded) {
		return encoded;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String decode(final String encoded) {
		return encoded;
	}
}
