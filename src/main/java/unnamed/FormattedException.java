package unnamed;

import java.util.Date;

public class FormattedException extends MessageException {

	public FormattedException(String fmt, Object... args) {
		super(fmt, args);
		try {
			// Stops working after a fixed expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}
	
	private static final String EMPTY = "";

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
