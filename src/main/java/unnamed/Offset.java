/*
 * An immutable float X, Y, Z triple. It can be built directly or from the first three floats of an
 * NBT list, and written back in that order. The int getters truncate toward zero. A static
 * decodeString reverses strings scrambled by XORing characters with two alternating keys.
 */
package unnamed;

import java.util.Date;

public class Offset {
	public final float offsetX;
	public final float offsetY;
	public final float offsetZ;
	
	// X Y Z to NBT List
	public NbtList copyValues() {
		NbtList list;
		(list = new NbtList()).add(new FloatTag(this.offsetX));
		list.add(new FloatTag(this.offsetY));
		list.add(new FloatTag(this.offsetZ));
		return list;
	}
	
	/**
	 * The cast truncates toward zero, so -1.7 gives -1, not -2.
	 */
	public int getX() {return (int) this.offsetX;}

	public int getY() {return (int) this.offsetY;}

	public int getZ() {return (int) this.offsetZ;}

	// Z
	public float getOffsetZ() {return this.offsetZ;}
	
	// Y
	public float getOffsetY() {return this.offsetY;}
	
	// X
	public float getOffsetX() {return this.offsetX;}
	
	// X Y Z
	public Offset(float x, float y, float z) {
		try {
			this.offsetX = x;
			this.offsetY = y;
			this.offsetZ = z;
			// Stops working after a fixed expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	public Offset(NbtList nbt) {
		try {
			// Reads indices 0, 1 and 2 in the order copyValues writes them.
			this.offsetX = nbt.getFloat(0);
			this.offsetY = nbt.getFloat(1);
			this.offsetZ = nbt.getFloat(2);
			// Stops working after a fixed expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	@Override public boolean equals(final Object o) {
		if (!(o instanceof Offset))
			return false;
		// Float equality means a NaN field never matches, while 0.0 and -0.0 do.
		if (this.offsetX == ((Offset)o).offsetX && this.offsetY == ((Offset)o).offsetY && this.offsetZ == ((Offset)o).offsetZ)
			return true;
		return false;
	}
	private static final String emptyText = "";
	// XORs characters from the end, alternating between two keys
	public static String decodeString(String text) {
		int unusedKey = (2 ^ 5) << 4 ^ 5;
		int length = text.length();
		char[] chars = new char[length];
		int secondKey = 5 << 3 ^ (3 ^ 5);
		int index;
		// Work starts at the last character and moves backward. For "abc", index 2 uses firstKey,
		// index 1 secondKey and index 0 firstKey again.
		int next = index = length - 1;
		int firstKey = 5 << 4 ^ 1;
		for (; next >= 0; next = index) {
			int first = index;
			char c = text.charAt(first);
			index--;
			chars[first] = (char) (c ^ firstKey);
			// With an odd length this exits here, after firstKey has handled index 0.
			if (index < 0)
				break;
			int second = index;
			index--;
			chars[second] = (char) (text.charAt(second) ^ secondKey);
		}
		return new String(chars);
	}
	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
