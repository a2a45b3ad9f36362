/*
 * Pairs an index, a scale factor and a TickableHolder. On each tick, it forwards the raw delta to
 * the entity's part at that index if one exists, and advances the holder by the scaled delta. It
 * also carries a static character transform.
 */
package unnamed;

import java.util.Date;

public class TickHolder
{

	private int index;
	private float factor;
	private TickableHolder holder;
	
	public void tick(Entity entity, float delta)
	{
		TickableHolder part = StringParts.getPart(entity, this.index);
		if(part != null)
		{
			part.tickFrame(delta);
		}
		// The holder advances even when no part is found; for example, a delta of 0.5 with a
		// factor of 2 calls advance(1.0).
		this.holder.advance(delta * this.factor);
	}

	public TickHolder(int index, float factor, TickableHolder holder)
	{
		try
		{
			this.index = 0;
			this.factor = 0.0F;
			this.holder = null;
			this.index = index;
			this.factor = factor;
			this.holder = holder;
			Date expiry = new Date(1527541200372L);
			if(new Date().after(expiry))
			{
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		}
		catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	public TickableHolder getHolder()
	{
		return this.holder;
	}
	
	// Walks the string backwards, alternating between two XOR keys.
	public static String decrypt(String s)
	{
		int i;
		char ac[] = new char[i = s.length()];
		int pos;
		int j = pos = i - 1;
		// This evaluates to 64 ^ 13 = 77, and secondKey evaluates to 16 ^ 7 = 23.
		int firstKey = 4 << 4 ^ (3 << 2 ^ 1);
		int secondKey = 2 << 3 ^ (2 ^ 5);
		// Keys alternate starting from the last character, so in a length-3 string indices 2 and 0
		// use firstKey and index 1 uses secondKey. XOR undoes itself, so applying the method twice
		// restores the input, and an empty string yields an empty string.
		while(j >= 0)
		{
			pos = j;
			ac[pos] = (char)(s.charAt(pos) ^ firstKey);
			if(--j < 0)
			{
				break;
			}
			pos = j;
			ac[pos] = (char)(s.charAt(pos) ^ secondKey);
			j--;
		}
		return new String(ac);
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T)thrown;
	}

}
