/*
 * Holds one signed 64-bit value as a tag whose id is 4, read and written as eight bytes. The
 * number getters narrow or widen that value, and equals and hashCode combine the superclass result
 * with it.
 */
package unnamed;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.Date;

public class NbtLong extends NbtTag.NBTPrimitive
{
	private long value;
	private static final String EMPTY = "";
	
	public NbtLong()
	{
		// refuses to run past a fixed expiry time
		Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry))
		{
			throw sneakyThrow(new Throwable(MessageCodec.decode("")));
		}
	}
	
	public NbtLong(long value)
	{
		this.value = value;

		// refuses to run past a fixed expiry time
		Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry))
		{
			throw sneakyThrow(new Throwable(TextCodec.decode("")));
		}
	}
	
	@Override
	public String toString()
	{
		return (new StringBuilder()).append(value).append(
		TextCodec.decode(EMPTY)).toString();
	}

	@Override
	public NbtTag copy()
	{
		return new NbtLong(this.value);
	}

	@Override
	public boolean equals(Object obj)
	{
	     // The cast to NbtLong is reached only after super.equals returns true, so it relies on
	     // that check turning away other classes.
	     return super.equals(obj) && this.value == ((NbtLong) obj).value;
	}
	
	@Override
	public int hashCode()
	{
		// The high and low 32 bits are folded with XOR; for example, 1L<<32 hashes its part to 1.
		return super.hashCode() ^ (int)(this.value ^ this.value >>> 32);
	}
	
	@Override
	public byte getId()
	{
		 return 4;
	}

	@Override
	public int getInt()
	{
		 // The all-ones mask keeps every bit, so the int cast alone decides the result, which is
		 // the low 32 bits; 0x100000005 gives 5.
		 return (int)(value & 0xffffffffffffffffL);
	}

	@Override
	public long getLong()
	{
		return value;
	}

	@Override
	public short getShort()
	{
		// Only the low 16 bits are kept, so 0x1FFFF becomes 0xFFFF, which is -1 as a short.
		return (short)(int)(value & 0xffffL);
	}

	@Override
	public byte getByte()
	{
		return (byte)(int)(value & 0xffL);
	}

	@Override
	public double getDouble()
	{
		return (double)value;
	}

	@Override
	public float getFloat()
	{
		// A long beyond float's 24-bit mantissa is rounded to the nearest float.
		return (float)value;
	}

	@Override
	public void read(DataInput input, int seeDepth, NbtAccounter stream) throws IOException
	{
		// The 64 bits are charged to the accounter before the read, so its size limit applies
		// ahead of any input being used.
		stream.accountBits(64L);
		this.value = input.readLong();
	}

	@Override
	public void write(DataOutput output) throws IOException
	{
		output.writeLong(this.value);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
