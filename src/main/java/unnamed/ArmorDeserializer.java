/*
 * Turns a JSON object into an ArmorModelSet. Each member name becomes an entry id, and each member
 * value must be an object holding two required non-empty strings and an optional flag. deserialize
 * only forwards to parse. The constructor throws once the current time passes a fixed cutoff, so
 * no instance can be made after it.
 */
package unnamed;

import com.google.common.collect.Sets;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.HashSet;
import java.util.Map;

public class ArmorDeserializer
extends BaseDeserializer {
    private static final String EMPTY_LABEL = "";

    public ArmorModelSet parse(JsonElement jsonElement, Type type, JsonDeserializationContext jsonDeserializationContext) {
        // getAsJsonObject throws if the input is not a JSON object, so arrays or primitives fail
        // before any entry is read.
        jsonElement = jsonElement.getAsJsonObject();
        HashSet entries = Sets.newHashSet();
        for (Map.Entry<String, JsonElement> entry : ((JsonObject)jsonElement).entrySet()) {
            String id = entry.getKey();
            JsonObject data = JsonHelper.asJsonObject(entry.getValue(), MessageDecoder.xorDecode(EMPTY_LABEL));
            String path = JsonHelper.getString(data, KeyDecoder.xorDecode(EMPTY_LABEL));
            String path2 = JsonHelper.getString(data, MessageDecoder.xorDecode(EMPTY_LABEL));
            // The flag defaults to false when absent, so only the two strings are required.
            boolean comparisons = JsonHelper.getBoolean(data, KeyDecoder.xorDecode(EMPTY_LABEL), false);
            if (path.isEmpty()) {
                throw new JsonParseException(MessageDecoder.xorDecode(EMPTY_LABEL) + id + KeyDecoder.xorDecode(EMPTY_LABEL));
            }
            if (path2.isEmpty()) {
                throw new JsonParseException(MessageDecoder.xorDecode(EMPTY_LABEL) + id + KeyDecoder.xorDecode(EMPTY_LABEL));
            }
            // add returns false when the set already holds an equal entry, which falls through to
            // the duplicate error below instead of silently keeping only one of them.
            if (entries.add(new ArmorEntry(id, path, path2, comparisons))) continue;
            throw new JsonParseException(MessageDecoder.xorDecode(EMPTY_LABEL) + id + KeyDecoder.xorDecode(EMPTY_LABEL));
        }
        return new ArmorModelSet(entries);
    }

    public Object deserialize(JsonElement output, Type obj, JsonDeserializationContext jsonDeserializationContext) throws JsonParseException {
        return this.parse(output, obj, jsonDeserializationContext);
    }

    @Override
    public String getName() {
        return MessageDecoder.xorDecode(EMPTY_LABEL);
    }

    public ArmorDeserializer() {
        try {
            // Refuses to construct after a fixed expiry date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(KeyDecoder.xorDecode(EMPTY_LABEL));
            }
        } catch (Throwable thrown) {
            // sneakyThrow rethrows the caught throwable unchanged, including the one raised just
            // above. Callers see the original error rather than a wrapper, even though the
            // constructor declares no checked exception.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
