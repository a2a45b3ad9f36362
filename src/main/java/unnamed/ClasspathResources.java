/*
 * A ResourceLoader that opens paths as classpath resources relative to this class and takes its
 * name from AppInfo.NAME. reload does nothing. hasResource answers false for every path, while
 * openStream can still resolve paths.
 */
package unnamed;

import java.io.InputStream;
import java.util.Date;

public class ClasspathResources implements ResourceLoader {
	public ClasspathResources() {
		try {
			// stops working after a fixed expiry date
			final Date expiry = new Date(1527541200372L);
			if(new Date().after(expiry))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}

	@Override
	public boolean hasResource(String path) {
		return false;
	}

	@Override
	public InputStream openStream(String path) {
		// Class.getResourceAsStream resolves a path without a leading slash against this class's
		// package and returns null when nothing matches.
		return ClasspathResources.class.getResourceAsStream(path);
	}

	@Override
	public String getName() {
		return AppInfo.NAME;
	}

	@Override
	public void reload() {

	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
