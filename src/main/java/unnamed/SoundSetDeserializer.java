/*
 * Turns a JSON object into a SoundSet made of a replace flag, a subtitle identifier and an
 * optional array of sound entries. Each entry is either a bare name string or an object with a
 * name and optional type, volume, pitch, weight and stream fields. Gson calls deserialize, which
 * passes straight to readSoundSet. Construction fails once the clock passes a fixed timestamp.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.Validate;

import unnamed.SoundSet.SoundEntry;

/**
 * Deserializes a SoundSet from JSON
 */
public class SoundSetDeserializer implements JsonDeserializer {
	private static final String EMPTY_LABEL = "";

	public SoundSet readSoundSet(final JsonElement element, final Type type, final JsonDeserializationContext context) {
		final JsonObject jsonObject = JsonHelper.asJsonObject(element, SoundKeys.decodeString(""));
		final SoundSet soundSet = new SoundSet();
		// The replace flag falls back to false when its key is absent.
		soundSet.setReplace(JsonHelper.getBoolean(jsonObject, SoundMessages.decodeString(""), false));
		// A missing subtitle key falls back to the default namespace string before it is parsed.
		final Identifier identifier = Identifier.parse(JsonHelper.getString(jsonObject, SoundKeys.decodeString(""), Identifier.DEFAULT_KEY.defaultNamespace()));
		soundSet.setSubtitle(identifier);
		Validate.notNull(identifier, SoundMessages.decodeString(""), new Object[0]);
		if (jsonObject.has(SoundKeys.decodeString(""))) {
			final JsonArray jsonArray = JsonHelper.getJsonArray(jsonObject, SoundMessages.decodeString(""));
			// Entries are appended in array order, so the resulting sound list keeps the JSON
			// order.
			for (int i = 0; i < jsonArray.size(); ++i) {
				final JsonElement jsonElement = jsonArray.get(i);
				final SoundEntry soundEntry = new SoundEntry();
				// A bare string element sets only the name, and every other field keeps the
				// SoundEntry defaults.
				if (JsonHelper.isString(jsonElement)) {
					soundEntry.setName(JsonHelper.asString(jsonElement, SoundKeys.decodeString("")));
				} else {
					final JsonObject jsonObject2 = JsonHelper.asJsonObject(jsonElement, SoundMessages.decodeString(""));
					soundEntry.setName(JsonHelper.getString(jsonObject2, SoundKeys.decodeString("")));
					if (jsonObject2.has("")) {
						final SoundEntry.Type fromName = SoundEntry.Type.fromName(JsonHelper.getString(jsonObject2, ""));
						// An unrecognised type name yields null from fromName and fails here with
						// the NullPointerException that Validate.notNull throws.
						Validate.notNull(fromName, SoundMessages.decodeString(""), new Object[0]);
						soundEntry.setType(fromName);
					}
					if (jsonObject2.has(SoundKeys.decodeString(""))) {
						final float float1 = JsonHelper.getFloat(jsonObject2, SoundMessages.decodeString(""));
						// Zero or negative values are rejected with IllegalArgumentException, so
						// 0.5 passes while 0 throws.
						Validate.isTrue(float1 > 0.0f, SoundKeys.decodeString(""), new Object[0]);
						soundEntry.setVolume(float1);
					}
					if (jsonObject2.has(SoundMessages.decodeString(""))) {
						final float float2 = JsonHelper.getFloat(jsonObject2, SoundKeys.decodeString(""));
						Validate.isTrue(float2 > 0.0f, SoundMessages.decodeString(""), new Object[0]);
						soundEntry.setPitch(float2);
					}
					if (jsonObject2.has(SoundKeys.decodeString(""))) {
						final int int1 = JsonHelper.getInt(jsonObject2, SoundMessages.decodeString(""));
						// Weight must be a positive integer, so 1 is the smallest accepted value.
						Validate.isTrue(int1 > 0, SoundKeys.decodeString(""), new Object[0]);
						soundEntry.setWeight(int1);
					}
					if (jsonObject2.has(SoundMessages.decodeString(""))) {
						soundEntry.setStream(JsonHelper.getBoolean(jsonObject2, SoundKeys.decodeString("")));
					}
				}
				soundSet.getSounds().add(soundEntry);
			}
		}
		return soundSet;
	}

	public SoundSetDeserializer() {
		try {
			// Any instance created after this fixed timestamp throws, and rethrow passes the
			// Throwable on unchecked.
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable(SoundMessages.decodeString(""));
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	@Override
	public Object deserialize(final JsonElement jsonElement, final Type type, final JsonDeserializationContext jsonDeserializationContext) {
		return this.readSoundSet(jsonElement, type, jsonDeserializationContext);
	}

	// Throws the given throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original Throwable propagates unchanged. The
		// RuntimeException return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}

}
