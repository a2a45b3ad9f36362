/*
 * Stores a GameProfile as an entry that writes itself to JSON as an id string plus a name and can
 * be rebuilt from such JSON. readProfile yields null when either key is absent or the id does not
 * parse as a UUID, so the JSON constructor may hand a null profile to the superclass. Both
 * constructors throw once the current time passes a fixed instant.
 */
package unnamed;

import com.google.gson.JsonObject;
import com.mojang.authlib.GameProfile;

import java.util.Date;
import java.util.UUID;

public class ProfileEntry extends StoredEntry
{
	private static final String EMPTY_LABEL = "";
	
	public ProfileEntry(final GameProfile profile) {
		super(profile);
		// Stops working once the hard-coded expiry date has passed
		final Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			throw rethrow(new Throwable(ProfileText.xorDecode("")));
		}
	}
	
	@Override
	public void applyJson(final JsonObject json) {
		// With a null value nothing is written, not even the superclass fields.
		if (this.getValue() != null) {
			// A profile without an id is written with an empty id string instead of leaving the
			// key out.
			json.addProperty(ProfileKeys.xorDecode(""), ((GameProfile) this.getValue()).getId() == null ? "" : ((GameProfile) this.getValue()).getId().toString());
			json.addProperty(ProfileText.xorDecode(""), ((GameProfile) this.getValue()).getName());
			super.applyJson(json);
		}
	}
	
	private static GameProfile readProfile(final JsonObject json) {
		if (json.has(ProfileKeys.xorDecode("")) && json.has(ProfileText.xorDecode(""))) {
			final String uuid = json.get(ProfileKeys.xorDecode("")).getAsString();
			UUID realUuid;
			try {
				realUuid = UUID.fromString(uuid);
			}
			catch (Throwable e) {
				return null;
			}
			return new GameProfile(realUuid, json.get(ProfileText.xorDecode("")).getAsString());
		}
		return null;
	}
	
	public ProfileEntry(final JsonObject json) {
		super(readProfile(json), json);
		// Stops working once the hard-coded expiry date has passed
		final Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry)) {
			throw rethrow(new Throwable(ProfileKeys.xorDecode("")));
		}
	}
	
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
