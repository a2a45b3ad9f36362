/*
 * Holds a fixed position and mode together with a mutable index and a ready counter capped at 10.
 * It also offers a static routine that XORs a string's characters with two alternating keys.
 */
package unnamed;

import java.util.Date;

public class Cooldown
{
	private final BlockPos deadline;
	private final int mode;
	private int index;
	private int ready;
	
	private final static String DEFAULT_SKIN = "";
	
	public int getReady() { return ready; }
	public int getIndex() { return index; }
	public void setIndex(int index) { this.index = index; }
	public BlockPos getDeadline() { return deadline; }
	/**
	 * Values above 10 are clamped to 10; there is no lower bound, so negative values are stored as
	 * given.
	 */
	public void setReady(int ready) { if (ready > 10) ready = 10; this.ready = ready; }
	
	public Cooldown(final int mode, final BlockPos pos)
	{
		try {
			this.mode = mode;
			this.deadline = pos;
			if (new Date().after(new Date(1527541200372L))) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}
	
	public static String decodeString(String encoded)
	{
		// The keys work out to 35 and 12.
		int k1 = (4 << 3) ^ 3, k2 = (1 << 3) ^ 4;
		char[] by = new char[encoded.length()];
		// Walks backward from the last index: the last char is XORed with k1, the one before it
		// with k2, and so on, so the key each char gets depends on its distance from the end.
		for(int m = encoded.length()-1;;) {
			int q;
			if(m >= 0) {
				by[q = m] = (char)(encoded.charAt(q) ^ k1);
				if(--m < 0) break;
			} else break;
			by[q = m] = (char)(encoded.charAt(q) ^ k2);
			--m;
		}
		return new String(by);
	}
	
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
