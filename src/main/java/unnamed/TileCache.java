/*
 * Keeps a map-backed cache. createMap builds a HashMap and keeps a reference so clearEntries can
 * empty it later, and registerTile files each tile under its own key through the inherited store.
 * The constructor throws once a fixed instant has passed.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.Map;

public class TileCache extends CacheBase {
	private static final String CLASS_ID = "CL_00001151";
	private Map entries;
	
	@Override
	@SuppressWarnings("rawtypes")
	public Map createMap() {
		this.entries = Maps.newHashMap();
		return this.entries;
	}
	
	public void clearEntries() {
		// Works only after createMap has run; before that entries is null and this throws
		// NullPointerException.
		this.entries.clear();
	}
	
	public TileCache() {
		try {
			// refuse to run after the fixed expiry date
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	public void registerTile(Tile tile) {
		this.store(tile.getKey(), tile);
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
