/*
 * Reads 4-bit values packed two per byte, locating a nibble by shifting x and z into a flat index
 * with y in the low bits. decodeString separately reverses a character-wise XOR with two
 * alternating keys.
 */
package unnamed;

import java.util.Date;

public class ShiftedNibbleArray {
	private static final String EMPTY = "";
	public final byte[] data;
	private final int zShift;
	private final int xShift;

	public ShiftedNibbleArray(byte[] data, int zShift) {
		try {
			this.data = data;
			this.zShift = zShift;
			// Giving x a shift 4 above z's reserves 4 bits (values 0 to 15) for z, and y must fit
			// below zShift bits, or the OR-combined fields overlap.
			this.xShift = zShift + 4;
			// refuses to work after the built-in expiry date
			Date expiry = new Date(1527541200372L);
			Date now = new Date();
			if (now.after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public int getNibble(int x, int y, int z) {
		// With zShift 7 and x=1, y=3, z=2, the index is 2048 | 256 | 3 = 2307; the byte index is
		// then 1153 and, since the index is odd, the high nibble is read.
		int index = x << this.xShift | z << this.zShift | y;
		int byteIndex = index >> 1;
		// Masking after the shift discards the sign bits that a negative byte would carry into the
		// result.
		return (index & 1) == 0 ? this.data[byteIndex] & 15 : this.data[byteIndex] >> 4 & 15;
	}

	public static String decodeString(String encoded) {
		int unusedKey = (3 ^ 5) << 4 ^ (3 << 2 ^ 1);
		int length = encoded.length();
		char[] chars = new char[length];
		int secondKey = 4 << 3 ^ 5;
		int firstKey = 1 << 3 ^ 3;

		// walks backwards, alternating between the two keys
		for (int i = length - 1; i >= 0; --i) {
			// Positions are keyed from the end: for a length of 3, index 2 uses firstKey, index 1
			// uses secondKey and index 0 uses firstKey again. Because XOR is its own inverse,
			// applying the routine twice returns the input.
			chars[i] = (char) (encoded.charAt(i) ^ firstKey);
			if (--i >= 0) {
				chars[i] = (char) (encoded.charAt(i) ^ secondKey);
			}
		}

		return new String(chars);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
