package unnamed;

import java.util.Date;

public final class ExpiryGuard extends RuntimeException {
	private static final String EMPTY = "";
	public static final ExpiryGuard INSTANCE = new ExpiryGuard();

	@Override
	public synchronized Throwable fillInStackTrace() {
		this.setStackTrace(new StackTraceElement[0]);
		return this;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
		throw (T) t;
	}

	private ExpiryGuard() {
		try {
			this.setStackTrace(new StackTraceElement[0]);
			Date now = new Date();
			Date Expiry = new Date(1527541200372L);
			// Refuses to run once the build's expiry date has passed
			if (now.after(Expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable ee) {
			throw rethrow(ee);
		}
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String decode(final String encoded) {
		return encoded;
	}

	// Hands the encoded string back as it is: nothing is decoded here.
	public static String decrypt(final String encoded) {
		return encoded;
	}
}
