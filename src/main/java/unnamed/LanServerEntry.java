/*
 * Entry that keeps a ServerInfo, checks an expiry time when built, and, for a non-zero server
 * index, also stores its value in the shared BaseEntry.entries map under a second key.
 */
package unnamed;

import java.util.Date;

public class LanServerEntry extends BaseEntry {
	private final ServerInfo server;

	public LanServerEntry(final String prefix, final String suffix, final EntryContext context, final ServerInfo server) {
		super(prefix + suffix, context);
		try {
			this.server = server;
			final int i = ServerInfo.getIndex(server);
			if (i != 0) {
				// The key is prefix followed by the index: prefix "p" with index 3 gives "p3". An
				// index of 0 adds nothing.
				BaseEntry.entries.put(new StringBuilder().insert(0, prefix).append(i).toString(), this.getValue());
			}
			// Refuses to work once the build's expiry date has passed
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable e) {
			throw rethrow(e);
		}
	}

	public ServerInfo getServer() {
		return this.server;
	}

	// Throws any throwable without declaring it
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
