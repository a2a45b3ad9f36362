/*
 * Wraps a fixed-size int array with a cursor, position, that writeInt and writeInts advance.
 * highWaterMark records how far writes have reached. Reset clears both counters so the same array
 * is reused. getAt and setAt use absolute indexes and leave position alone. The array never grows,
 * so writing past its length throws ArrayIndexOutOfBoundsException.
 */
package unnamed;

import java.util.Date;

public class IntArrayBuffer {

	private int[] buffer = null;
	private int highWaterMark;
	private int position = 0;

	public void writeInts(final int[] data) {
		for (int i = 0, n = data.length; i < n; ++i) {
			this.buffer[this.position++] = data[i];
		}
		// The mark is checked once after the loop, against the final position.
		if (this.highWaterMark < this.position) {
			this.highWaterMark = this.position;
		}
	}

	public void writeInt(final int value) {
		this.buffer[this.position++] = value;
		if (this.highWaterMark < this.position) {
			this.highWaterMark = this.position;
		}
	}

	public int[] getBuffer() {
		// The live array is returned, and slots written before reset() keep their old values.
		return this.buffer;
	}

	public int getAt(final int index) {
		return this.buffer[index];
	}

	public IntArrayBuffer(int length) throws Throwable {
		this.highWaterMark = 0;
		this.buffer = new int[length];
		// Refuses to work once the build's expiry date has passed
		Date date = new Date(1527541200372L);
		if (new Date().after(date)) {
			throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		}
	}

	/**
	 * The output has the input's length. The last char and every second one before it use
	 * firstKey, the rest secondKey: for length 3, indexes 2 and 0 use firstKey and index 1 uses
	 * secondKey.
	 */
	public static String decodeString(final String string) {
		final int extraKey = 4 << 4;
		final int length = string.length();
		final char[] chars = new char[length];
		final int secondKey = 4 << 4 ^ (2 ^ 5);
		int b = length - 1;
		final int firstKey = 4 << 4 ^ 4 << 1;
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

	public void setAt(final int index, final int data) {
		this.buffer[index] = data;
		// The index itself is recorded, not the count after it. On a fresh buffer, setAt(5, v)
		// leaves the mark at 5, while writeInt landing at index 5 leaves it at 6.
		if (this.highWaterMark < index) {
			this.highWaterMark = index;
		}
	}

	public int getPosition() {
		return this.position;
	}

	public void reset() {
		// Only the counters are reset; the contents stay.
		this.position = 0;
		this.highWaterMark = 0;
	}

	public void setPosition(final int i) {
		// No bounds check, and highWaterMark is not changed.
		this.position = i;
	}

	public int getHighWaterMark() {
		return this.highWaterMark;
	}
}
