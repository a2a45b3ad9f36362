/*
 * Gson deserializer that turns a JSON object into a Palette built from three float arrays of 256
 * entries each. parse reads an optional outer object and takes three fallback values from a nested
 * object inside it. It then fills each index from an entry keyed by that index's decimal number,
 * using the fallbacks where the entry is missing. Every value read must lie between 0 and the
 * largest finite float.
 */
package unnamed;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

import org.apache.commons.lang3.Validate;

public class PaletteDeserializer implements NamedDeserializer {

    private static final String EMPTY_LABEL = "";

    public Object deserialize(JsonElement jsonElement, Type type, JsonDeserializationContext context) throws JsonParseException {
        return this.parse(jsonElement, type, context);
    }

    @Override
    public String getName() {
        return StringPool.JE(EMPTY_LABEL);
    }

    public PaletteDeserializer() {
        try {
            // Refuses to work after a fixed date.
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(StringVault.JE(EMPTY_LABEL));
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public Palette parse(JsonElement jsonElement, Type type, JsonDeserializationContext context) {
        JsonObject jsonObject = jsonElement.getAsJsonObject();
        float[] fs = new float[256];
        float[] fs2 = new float[256];
        float[] fs3 = new float[256];
        // These are the built-in fallbacks when no nested object is given: 1.0 for the first value
        // and 0.0 for the other two.
        float f = 1.0f;
        float f2 = 0.0f;
        float f3 = 0.0f;
        // Without the outer key the loop is skipped, and every slot of all three arrays stays 0.0
        // rather than taking the fallbacks.
        if (jsonObject.has(StringPool.JE(EMPTY_LABEL))) {
            if (!jsonObject.get(StringVault.JE(EMPTY_LABEL)).isJsonObject()) {
                throw new JsonParseException(StringPool.JE(EMPTY_LABEL) + jsonObject.get(StringVault.JE(EMPTY_LABEL)));
            }
            JsonObject jsonObject2 = jsonObject.getAsJsonObject(StringPool.JE(EMPTY_LABEL));
            if (jsonObject2.has(EMPTY_LABEL)) {
                if (!jsonObject2.get(EMPTY_LABEL).isJsonObject()) {
                    throw new JsonParseException(StringVault.JE(EMPTY_LABEL) + jsonObject2.get(EMPTY_LABEL));
                }
                JsonObject jsonObject3 = jsonObject2.getAsJsonObject(EMPTY_LABEL);
                f = JsonHelper.getFloat(jsonObject3, StringPool.JE(EMPTY_LABEL), f);
                // 3.4028234663852886E38 is Float.MAX_VALUE, so negative or infinite values fail
                // with IllegalArgumentException.
                Validate.inclusiveBetween(0.0, 3.4028234663852886E38, f, StringVault.JE(EMPTY_LABEL));
                f2 = JsonHelper.getFloat(jsonObject3, StringPool.JE(EMPTY_LABEL), f2);
                Validate.inclusiveBetween(0.0, 3.4028234663852886E38, f2, StringVault.JE(EMPTY_LABEL));
                f3 = JsonHelper.getFloat(jsonObject3, StringPool.JE(EMPTY_LABEL), f2);
                Validate.inclusiveBetween(0.0, 3.4028234663852886E38, f3, StringVault.JE(EMPTY_LABEL));
            }
            int n = 0;
            while (n < 256) {
                JsonObject jsonObject4;
                // Entries are looked up as "0" through "255", so other keys are ignored.
                JsonElement jsonElement2 = jsonObject2.get(Integer.toString(n));
                float f4 = f;
                float f5 = f2;
                float f6 = f3;
                // Each field of a present entry is read with its fallback as default. For example,
                // entry "7" giving only the first value keeps the other two at their fallbacks.
                if (jsonElement2 != null) {
                    jsonObject4 = JsonHelper.asJsonObject(jsonElement2, StringPool.JE(EMPTY_LABEL) + n + StringVault.JE(EMPTY_LABEL));
                    f4 = JsonHelper.getFloat(jsonObject4, StringPool.JE(EMPTY_LABEL), f);
                    Validate.inclusiveBetween(0.0, 3.4028234663852886E38, f4, StringVault.JE(EMPTY_LABEL));
                    f5 = JsonHelper.getFloat(jsonObject4, StringPool.JE(EMPTY_LABEL), f2);
                    Validate.inclusiveBetween(0.0, 3.4028234663852886E38, f5, StringVault.JE(EMPTY_LABEL));
                    f6 = JsonHelper.getFloat(jsonObject4, StringPool.JE(EMPTY_LABEL), f3);
                    Validate.inclusiveBetween(0.0, 3.4028234663852886E38, f6, StringVault.JE(EMPTY_LABEL));
                }
                fs[n] = f4;
                fs2[n] = f5;
                fs3[n] = f6;
                ++n;
            }
        }
        return new Palette(fs, fs3, fs2);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
