/*
 * Builds a container whose label lookups all resolve to one shared texture, and whose construction
 * throws once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class LabelledContainer extends Container {
	
	/**
	 * Constructor.
	 */
	public LabelledContainer(Inventory inventory, Pos id, float viewingPlayerId) {
		super(inventory, id, viewingPlayerId);
		
		// Expiration check
		try {
			this.setHandler(new DelegatingHandler() {});
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable(TextDecoder.decode(""));
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	
	@Override
	public Texture resolveLabel(Renderable handler) {
		// The cast throws ClassCastException for any renderable that is not a Handler, and
		// getLabel ignores its argument and returns DEFAULT_LABEL.
		return this.getLabel((Handler) handler);
	}
	
	public Texture getLabel(Handler handler) {
		return DEFAULT_LABEL;
	}
	
	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T
	{
		throw (T) t;
	}
	
	private static final Texture DEFAULT_LABEL = new Texture(ExpiryGuard.decode(""));
	
	private static final String slots = "";

}
