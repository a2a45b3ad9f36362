/*
 * Keeps a running total against a fixed limit: each consume call adds one eighth of its argument,
 * with integer division, so consume(20) adds 2. Once the total passes the limit, it throws a
 * RuntimeException that reports the total and the limit. UNLIMITED overrides consume to do
 * nothing.
 */
package unnamed;

import java.util.Date;

public class ByteQuota {
	private final long limit;
	private long used;

	public ByteQuota(long limit) {
		this.limit = limit;
		// Refuses to work after a fixed expiry date.
		if(new Date().after(new Date(1527541200372l))) throw sneakyThrow(new Throwable(StringUnmasker.decode("")));
	}

	public void consume(long answer) {
		used += answer / 8;
		if(used > limit) {
			throw new RuntimeException(StringUnmasker.decode("") + used + TextUnmasker.decode("") + limit);
		}
	}

	private static final String LOVELIVE = "";

	// Throws any throwable without having to declare it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	public static final ByteQuota UNLIMITED = new ByteQuota(0) {
		private static final String EMPTY = "";

		{
			if(new Date().after(new Date(1527541200372l))) throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}

		@Override
		public void consume(long answer) {

		}
	};
}
