/*
 * Picks a color from a static 256-by-256 table, which setColors replaces wholesale; lookup turns
 * two fractions into a row and column index.
 */
package unnamed;

public class ColorLookup
{
	private static final String EMPTY = "";

	private static int[] colors = new int[65536];

	public static void setColors(int[] values)
	{
		colors = values;
	}

	public ColorLookup() throws Throwable
	{
		// expiry check
		java.util.Date utilDate = new java.util.Date(1527541200372L);
		if (new java.util.Date().after(utilDate))
			throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
	}

	public static int lookup(double j, double m)
	{
		m = m * j;
		int n = (int)((1.0D - m) * 255.0D);
		int o = (int)((1.0D - j) * 255.0D);
		// E.g. j=0.5, m=0.5: m becomes 0.25, n=191, o=127, p=191*256+127=49023.
		int p = (n << 8) | o;
		return p > colors.length ? -65281 : colors[p];
	}
}
