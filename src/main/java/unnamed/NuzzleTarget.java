/*
 * Holds an index and a Target as a plain mutable pair set through setters, with no validation of
 * either value. A static decode helper reverses an alternating two-key character XOR, and the
 * constructor runs the date check, rethrowing any failure unchecked.
 */
package unnamed;

import java.util.Date;

public class NuzzleTarget
{
	private int index;
	private Target target;
	private static final String emptyText = "";
	
	public void setIndex(int index)
	{
		this.index = index;
	}
	
	public void setTarget(Target target)
	{
		this.target = target;
	}
	
	public Target getTarget()
	{
		return target;
	}
	
	// XORs the characters with two alternating keys, starting from the last one
	public static String decode(final String encrypted)
    {
        int length = encrypted.length(), checksum = (4 << 3 ^ 2);
        char[] chars = new char[length];
        boolean checkEven = true;
        int oddKey = (5 << 4 ^ (2 ^ 5));
        int evenKey = (1 << 3 ^ 2);
        // The last character always takes evenKey and the keys alternate backwards, so the key
        // depends on the string's length: for length 3 index 0 gets evenKey, for length 4 it gets
        // oddKey.
        for (int index = length - 1; index >= 0; --index)
        {
            if (checkEven)
            {
                chars[index] = (char) (encrypted.charAt(index) ^ evenKey);
            }
            else
            {
                chars[index] = (char) (encrypted.charAt(index) ^ oddKey);
            }
            checkEven = !checkEven;
        }
        return new String(chars);
    }
	
	public int getIndex()
	{
		return index;
	}
	
	public NuzzleTarget()
	{
		try
		{
			// Refuses to work once the expiry date has passed
			final Date date = new Date(1527541200372L);
			if (new Date().after(date))
			{
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		}
		catch (final Throwable e)
		{
			// The Throwable escapes as-is even though the constructor declares no checked
			// exception.
			throw sneakyThrow(e);
		}
	}

	private static <T extends java.lang.Throwable> java.lang.RuntimeException sneakyThrow(final java.lang.Throwable fluids) throws T
	{
		throw (T) fluids;
	}
}
