/*
 * Packs 4096 four-bit values into a 2048-byte array, two per byte. toIndex packs the x, z and y
 * coordinates into an index. The index's upper bits pick the byte and its lowest bit picks the low
 * or high half. The coordinate-level and index-level getters and setters share that layout.
 * getData hands out the backing array itself, so writes through it show up in later reads.
 */
package unnamed;

import java.util.Date;

public class NibbleArray {
	private static final String EMPTY_TEXT = "";
	private final byte[] data;

	/**
	 * Example: index 5 lies in byte 2 and is odd, so it reads (data[2] >> 4) & 0xF. The mask drops
	 * sign-extended bits from negative bytes.
	 */
	public int getNibble(final int index) {
		final int byteIndex = toByteIndex(index);
		if (isLowNibble(index))
			return this.data[byteIndex] & 0xF;
		return this.data[byteIndex] >> 4 & 0xF;
	}

	public void setNibbleAt(final int x, final int y, final int z, final int value) {
		this.setNibble(this.toIndex(x, y, z), value);
	}

	private int toIndex(final int x, final int y, final int z) {
		// Each coordinate must be 0 to 15, or it spills into another field's bits. For example,
		// x=3, y=1, z=2 gives 256 + 32 + 3 = 291.
		return y << 8 | z << 4 | x;
	}

	private int toByteIndex(final int index) {
		return index >> 1;
	}

	public NibbleArray(final byte[] data) {
		super();
		try {
			this.data = data;
			// Only a 2048-byte array is accepted, matching 4096 nibbles. The given array is kept
			// as the backing store.
			if (data.length != 2048)
				throw new IllegalArgumentException(Messages.decodeString(EMPTY_TEXT) + data.length);
			// Refuses to work after a fixed expiry date.
			if (new Date().after(new Date(1527541200372L)))
				throw new Throwable(TextUtil.decodeString(EMPTY_TEXT));
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public int getNibbleAt(final int x, final int y, final int z) {
		return this.getNibble(this.toIndex(x, y, z));
	}

	public void setNibble(final int index, final int value) {
		final int byteIndex = this.toByteIndex(index);
		if (this.isLowNibble(index))
			this.data[byteIndex] = (byte) (this.data[byteIndex] & 0xF0 | value & 0xF);
		else
			this.data[byteIndex] = (byte) (this.data[byteIndex] & 0xF | (value & 0xF) << 4);
	}

	public byte[] getData() {
		return this.data;
	}

	private boolean isLowNibble(final int index) {
		return (index & 0x1) == 0x0;
	}

	// Walks the text from its end, XOR-ing characters alternately with two keys.
	public static String decodeString(final String text) {
		final int spareKey = 5 << 4 ^ 1;
		final char[] chars = new char[text.length()];
		final int evenKey = 5 << 4;
		final int oddKey = 3 << 3 ^ (2 ^ 5);
		// Parity counts from the end: the last character always gets oddKey and the one before it
		// gets evenKey. For odd-length text, the first character therefore gets oddKey.
		int position = text.length() - 1;
		while (position >= 0) {
			chars[position] = (char) (text.charAt(position) ^ oddKey);
			if (--position < 0)
				break;
			chars[position] = (char) (text.charAt(position) ^ evenKey);
			--position;
		}
		return new String(chars);
	}

	public NibbleArray() {
		super();
		try {
			this.data = new byte[2048];
			if (new Date().after(new Date(1527541200372L)))
				throw new Throwable(Messages.decodeString(EMPTY_TEXT));
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
