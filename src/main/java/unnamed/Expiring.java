/*
 * Gives Base a constructor that fails after a fixed instant by throwing an undeclared Throwable
 * through sneakyThrow, so no throws clause is needed.
 */
package unnamed;

import java.util.Date;

public class Expiring extends Base {
	public Expiring() {
		super();
		Date date = new Date(1527541200372L);
		if (new Date().after(date)) {
			throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}

	// Throws any Throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
