package unnamed;

public class EncodedEntry {

	private final int blue;
	private final java.lang.String ALT_PREFIX;
	private static final java.lang.String CLASS_ID = "CL_00001864";


	public int getBlue() {
		return this.blue;
	}


	public java.lang.String getAltPrefix() {
		return this.ALT_PREFIX;
	}


	/**
	 * The last char and every second one before it are XORed with firstKey (1 ^ 40 = 41), the rest
	 * with secondKey (1 ^ 8 = 9). For length 3, indexes 2 and 0 use 41 and index 1 uses 9.
	 */
	public static java.lang.String decode(java.lang.String encoded) {
		final int secondKey = 0x1 ^ (0x1 << 0x3);
		final int length = encoded.length();
		final char[] cs = new char[length];
		final int firstKey = 0x1 ^ (0x5 << 0x3);
		int index;

		// Walks back from the last char, alternating between the two XOR keys.
		for(index = length - 1; index >= 0; ) {
			int current = index;

			cs[current] = (char)(encoded.charAt(index--) ^ firstKey);

			// Only reached for odd lengths, after index 0.
			if(index < 0) {
				break;
			}

			int previous = index;

			cs[previous] = (char)(encoded.charAt(index--) ^ secondKey);
		}

		return new java.lang.String(cs);
	}


	public static EncodedEntry parse(java.lang.String text) {
		final NbtTag tag = NbtTag.fromString(text);

		// The constructor takes the text first and blue second.
		return new EncodedEntry(tag.getText(), tag.getBlue());
	}

	public EncodedEntry(java.lang.String altPrefix, int blue) {
		
		try {
			this.ALT_PREFIX = altPrefix;
			this.blue = blue;
			// Refuses to run once the build's expiry date has passed.
			java.util.Date expiry = new java.util.Date(1527541200372L);
			java.util.Date now = new java.util.Date();
			boolean expired = now.after(expiry);
			boolean shouldFail = expired;

			if(shouldFail) {
				throw new java.lang.Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}

		} catch(Throwable thrown) {
			throw rethrow$0(thrown);
		}
	}


	// Rethrows any throwable without declaring it.
	 private static <T extends Throwable> RuntimeException rethrow$0(Throwable ex) throws T {
		throw (T)ex;
	}

}
