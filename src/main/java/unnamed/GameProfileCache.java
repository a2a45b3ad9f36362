/*
 * Keeps GameProfile entries in a JSON-backed store keyed by the string form of each profile's id,
 * builds a ProfileEntry from each JSON object, and offers lookup by name plus a list of all names.
 * The constructor throws once the clock passes a fixed instant, so no cache can be built after it.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.io.File;
import java.util.Date;
import java.util.Iterator;

public class GameProfileCache extends JsonStorage {

	private static final String EMPTY_LABEL = "";

	@Override
	public JsonStorageEntry createEntry(JsonObject obj) {
		return new ProfileEntry(obj);
	}

	/**
	 * Walks the entries in iteration order and returns the first profile whose name matches
	 * ignoring case, or null when none does; a null name throws on the first comparison.
	 */
	public GameProfile findByName(String name) {
		Iterator<ProfileEntry> profile = this.getEntries().values().iterator();
		while (true) {
			if (!profile.hasNext()) {
				return null;
			}

			ProfileEntry record = profile.next();
			if (name.equalsIgnoreCase(((GameProfile) record.getValue()).getName())) {
				return (GameProfile) record.getValue();
			}
		}
	}

	public GameProfileCache(File file) {
		super(file);
		try {
			// Refuses to work once the built-in expiry date has passed
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable error) {
			throw sneakyThrow(error);
		}
	}

	@Override
	public String getKey(Object obj) {
		return this.getKey((GameProfile) obj);
	}

	/**
	 * The key is the id, not the name, so findByName has to scan every entry; a profile whose id
	 * is null makes this throw.
	 */
	public String getKey(GameProfile profile) {
		return profile.getId().toString();
	}

	@Override
	public String[] getNames() {
		// The array is sized from the entry count before the loop, so the entries must not change
		// during the call or the index and the size disagree.
		String[] names = new String[this.getEntries().size()];
		int i = 0;

		Iterator<ProfileEntry> iterator = this.getEntries().values().iterator();
		while (iterator.hasNext()) {
			ProfileEntry record = iterator.next();
			names[i++] = ((GameProfile) record.getValue()).getName();
		}

		return names;
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
