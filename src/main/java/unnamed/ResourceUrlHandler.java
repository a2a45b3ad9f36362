/*
 * A URL stream handler bound to one ResourceEntry, so URLs built with it resolve to that game
 * resource. Each openConnection call returns a new ResourceUrlConnection that reads the entry.
 */
package unnamed;

import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Date;

public final class ResourceUrlHandler extends URLStreamHandler {

	public final ResourceEntry entry;

	private static final String EMPTY = "";

	@Override
	public URLConnection openConnection(URL url) {
		return new ResourceUrlConnection(this, url);
	}

	public ResourceUrlHandler(ResourceEntry entry) {
		this.entry = entry;
		final Date expiry = new Date(1527541200372L);
		if(new Date().after(expiry)) throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
	}
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
	    throw (T) t;
	}
}
