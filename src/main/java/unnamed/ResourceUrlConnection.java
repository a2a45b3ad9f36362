/*
 * A URL connection that reads its stream from the game's resource manager, using the ResourceEntry
 * held by the handler that opened it. connect does nothing, so the resource is read only when
 * getInputStream is called.
 */
package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Date;

import net.minecraft.client.Minecraft;

public class ResourceUrlConnection extends URLConnection {

	// Instance fields
	public final ResourceUrlHandler handler;

	private static final String EMPTY = "";

	@Override
	public void connect() {
	}

	public ResourceUrlConnection(ResourceUrlHandler handler, URL url) {
		super(url);
		this.handler = handler;
		// Like the handler, this refuses construction after a fixed instant by throwing an
		// undeclared Throwable.
		final Date expiry = new Date(1527541200372L);
		if(new Date().after(expiry)) throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
	}

	@Override
	public InputStream getInputStream() throws IOException {
		// Reads the resource named by the handler's entry through the resource manager
		return Minecraft.getMinecraft().getResourceManager().getResource(this.handler.entry).getInputStream();
	}
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
	    throw (T) t;
	}
}
