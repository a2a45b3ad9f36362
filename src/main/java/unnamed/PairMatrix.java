/*
 * Stores one flag per ordered pair of Direction values in a BitSet. setPair writes both orders so
 * the matrix stays symmetric, and getPair reads a single cell. setAll and setAllBits fill it in
 * bulk, and toString prints a grid with first letters as the row and column headers.
 */
package unnamed;

import java.util.BitSet;
import java.util.Date;
import java.util.Set;

/**
 * A symmetric matrix of flags for pairs of directions.
 */
public class PairMatrix
{
	private static final String blue = "";
	
	/**
	 * Cell (a, b) is at index a.ordinal() + b.ordinal() * SIZE; SIZE is static, so it is set at
	 * class load before this instance field reads it.
	 */
	private final BitSet bits = new BitSet(SIZE * SIZE); 
	
	private static final int SIZE = Direction.values().length;
	
	public void setPair(final Direction a, final Direction b, final boolean r)
	{
		// With SIZE 6, the pair (2, 3) sets bits 20 and 15.
		bits.set(a.ordinal() + b.ordinal() * SIZE, r);
		bits.set(b.ordinal() + a.ordinal() * SIZE, r);
	}
	
	public boolean getPair(final Direction a, final Direction b)
	{
		return bits.get(a.ordinal() + b.ordinal() * SIZE);
	}
	
	@Override
	public String toString()
	{
		final StringBuilder buf = new StringBuilder();
		buf.append(' ');
		for (Direction a : Direction.values()) buf.append(' ').append(a.toString().toUpperCase().charAt(0));
		buf.append('\n');
		for (Direction a : Direction.values())
		{
			buf.append(a.toString().toUpperCase().charAt(0));
			for (Direction b : Direction.values())
			{
				if (a == b) { buf.append(MatrixText.decodeString("")); continue; }
				final boolean v = getPair(a, b);
				buf.append(' ').append(v ? 'Y' : 'n');
			}
			buf.append('\n');
		}
		return buf.toString();
	}
	
	/** Fill the matrix with a square connection. */
	public void setAll(final Set sides)
	{
		// Every ordered pair from the set is marked, including each direction paired with itself.
		for (Direction a : (Set<Direction>) sides)
			for (Direction b : (Set<Direction>) sides)
				setPair(a, b, true);
	}
	
	/** Fill the entire matrix with a constant value. */
	public void setAllBits(boolean value)
	{
		// bits.size() is the BitSet's capacity, at least SIZE * SIZE, so every cell gets the
		// value.
		bits.set(0, bits.size(), value);
	}

	public PairMatrix()
	{
		// Refuses to run past a fixed cut-off date.
		final Date expiresAt = new Date(1527541200372L);
		final Date now = new Date();
		if (now.after(expiresAt)) throw sneakyThrow(new Throwable(CutoffMessage.decodeString("")));
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}

}
