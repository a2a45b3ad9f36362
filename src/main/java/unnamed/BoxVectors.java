/*
 * Holds a box's from, to and scale vectors, and reads them from JSON through a Gson deserializer.
 * Each constructor checks the current time against a fixed instant and, once it is past, throws
 * through sneakyThrow, which raises a checked Throwable without declaring it. The deserializer
 * reads three named three-element arrays, falls back to preset vectors when a key is absent, and
 * scales the second vector by 0.0625 before building the result.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.lang.reflect.Type;
import java.util.Date;

import javax.vecmath.Vector3f;

public class BoxVectors {
    public final Vector3f from;
    public final Vector3f to;
    public final Vector3f scale;
    public static final BoxVectors DEFAULT;

    static {
        DEFAULT = new BoxVectors(new Vector3f(), new Vector3f(), new Vector3f(1.0f, 1.0f, 1.0f));
    }

    /**
     * Copies each argument with the Vector3f copy constructor, so later changes to the caller's
     * vectors do not reach this object.
     */
    public BoxVectors(final Vector3f from, final Vector3f to, final Vector3f scale) {
        try {
            this.from = new Vector3f(from);
            this.to = new Vector3f(to);
            this.scale = new Vector3f(scale);
            final Date updated = new Date(1527541200372L);
            if(new Date().after(updated))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Casting to the inferred unchecked type lets any Throwable, checked or not, escape a method
     * that declares none; the return type only lets callers write "throw sneakyThrow(...)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Raw Gson deserializer, so deserialize returns Object and callers cast the result to
     * BoxVectors.
     */
    static class Deserializer implements JsonDeserializer {
        private static final Vector3f ORIGIN;
        private static final Vector3f ZERO;
        private static final Vector3f ONE;

        static {
            ORIGIN = new Vector3f(0.0f, 0.0f, 0.0f);
            ZERO = new Vector3f(0.0f, 0.0f, 0.0f);
            ONE = new Vector3f(1.0f, 1.0f, 1.0f);
        }

        public Deserializer() {
            try {
                final Date updated = new Date(1527541200372L);
                if(new Date().after(updated))
                    throw new Throwable(StringTable.decrypt(""));
            } catch (Throwable thrown) {
                throw sneakyThrow(thrown);
            }
        }

        /**
         * The input must be a JSON object or getAsJsonObject throws. Scaling by 0.0625 divides by
         * 16, so a "to" array of [8, 16, -24] becomes [0.5, 1.0, -1.5].
         */
        public BoxVectors parse(final JsonElement element, final Type aType, final JsonDeserializationContext context) {
            final JsonObject object = element.getAsJsonObject();
            final Vector3f from = this.readVector(object, StringTable.decrypt(""), Deserializer.ORIGIN);
            final Vector3f to = this.readVector(object, TextTable.decrypt(""), Deserializer.ZERO);
            to.scale(0.0625f);
            MathUtils.clampDouble(to.x, -1.5, 1.5);
            MathUtils.clampDouble(to.y, -1.5, 1.5);
            MathUtils.clampDouble(to.z, -1.5, 1.5);
            final Vector3f scale = this.readVector(object, "", Deserializer.ONE);
            MathUtils.clampDouble(scale.x, -1.5, 1.5);
            MathUtils.clampDouble(scale.y, -1.5, 1.5);
            MathUtils.clampDouble(scale.z, -1.5, 1.5);
            return new BoxVectors(from, to, scale);
        }

        /**
         * Returns the given fallback object itself when the key is missing; otherwise the value
         * must be an array of exactly three numbers.
         */
        private Vector3f readVector(final JsonObject object, final String name, final Vector3f fallback) {
            if (!object.has(name)) {
                return fallback;
            }
            final JsonArray jsonarray = JsonUtils.getJsonArray(object, name);
            if (jsonarray.size() != 3) {
                // The message joins the key name and the actual size, so a two-element array
                // reports size 2.
                throw new JsonParseException(StringTable.decrypt("") + name + TextTable.decrypt("") + jsonarray.size());
            }
            final float[] values = new float[3];
            for (int index = 0; index < values.length; ++index) {
                final JsonElement jsonelement = jsonarray.get(index);
                // Each element is converted with a label built from the key name and its index, so
                // a bad second entry is reported with index 1.
                values[index] = JsonUtils.asFloat(jsonelement, name + StringTable.decrypt("") + index + TextTable.decrypt(""));
            }
            return new Vector3f(values);
        }

        public Object deserialize(final JsonElement element, final Type aType, final JsonDeserializationContext context) {
            return this.parse(element, aType, context);
        }

        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
