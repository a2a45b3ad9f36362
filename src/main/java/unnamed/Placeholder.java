package unnamed;

import java.util.Date;

public class Placeholder extends Base
{
	private final static String EMPTY = "";

	public Placeholder()
	{
		try
		{
			// Stops working after a fixed date.
			if (new Date().after(new Date(1527541200372L)))
			{
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		}
		catch (Throwable error)
		{
			throw rethrow(error);
		}
	}

	@Override
	public boolean isActive()
	{
		return false;
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
