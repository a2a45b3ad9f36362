/*
 * Reads typed values out of Gson JSON trees. The optional readers return a caller's default only
 * when the key is absent. A key whose value is JSON null yields a JsonNull element, not Java null,
 * so the default is skipped and the getAs* conversion throws. The array readers check that the
 * array has an exact length and then convert each element; the two-argument versions delegate with
 * a null default. Creating an instance throws once the clock passes a fixed instant.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.util.Date;

public class JsonUtils
{
    /**
     * A present value goes through getAsFloat, so a non-numeric string throws rather than falling
     * back to defaultValue.
     */
    public static float optFloat(JsonObject json, String key, float defaultValue)
    {
        JsonElement jsonelement = json.get(key);
        return jsonelement == null ? defaultValue : jsonelement.getAsFloat();
    }

    /**
     * The default is null, so an absent element returns null and callers must check for it.
     */
    public static int[] readIntArray(JsonElement element, int length)
    {
        return readIntArrayOrDefault(element, length, (int[])null);
    }

    public static boolean optBoolean(JsonObject json, String key, boolean defaultValue)
    {
        JsonElement jsonelement = json.get(key);
        return jsonelement == null ? defaultValue : jsonelement.getAsBoolean();
    }

    /**
     * Decodes a string by XOR-ing its characters, from the last one backwards,
     * alternately with two fixed keys.
     */
    public static String unscramble(String text)
    {
        int length = text.length();
        char[] chars = new char[length];
        int index = length - 1;

        while (index >= 0)
        {
            // The last character always takes key 109, and keys then alternate towards the front.
            // For length 3, indices 2 and 0 use 109 and index 1 uses 106.
            chars[index] = (char)(text.charAt(index) ^ 109);
            --index;

            // Stops odd-length input before index reaches -1 on the second half of the pair.
            if (index < 0)
            {
                break;
            }

            chars[index] = (char)(text.charAt(index) ^ 106);
            --index;
        }

        return new String(chars);
    }

    /**
     * Returns defaultValue only for a Java null element. getAsJsonArray throws
     * IllegalStateException when the element is not an array.
     */
    public static int[] readIntArrayOrDefault(JsonElement element, int length, int[] defaultValue)
    {
        if (element == null)
        {
            return defaultValue;
        }
        else
        {
            JsonArray jsonarray = element.getAsJsonArray();

            // The size must match exactly. Expecting 3 and receiving [1,2] throws rather than
            // padding or truncating.
            if (jsonarray.size() != length)
            {
                throw new JsonParseException(StringCodec.unscramble("") + jsonarray.size() + TextCodec.unscramble("") + length + StringCodec.unscramble("") + jsonarray);
            }
            else
            {
                int[] aint = new int[jsonarray.size()];

                for (int i = 0; i < aint.length; ++i)
                {
                    aint[i] = jsonarray.get(i).getAsInt();
                }

                return aint;
            }
        }
    }

    public static String optString(JsonObject json, String key)
    {
        return optStringOrDefault(json, key, (String)null);
    }

    /**
     * Works like readIntArrayOrDefault but converts each element with getAsFloat.
     */
    public static float[] readFloatArrayOrDefault(JsonElement element, int length, float[] defaultValue)
    {
        if (element == null)
        {
            return defaultValue;
        }
        else
        {
            JsonArray jsonarray = element.getAsJsonArray();

            if (jsonarray.size() != length)
            {
                throw new JsonParseException(TextCodec.unscramble("") + jsonarray.size() + StringCodec.unscramble("") + length + TextCodec.unscramble("") + jsonarray);
            }
            else
            {
                float[] afloat = new float[jsonarray.size()];

                for (int i = 0; i < afloat.length; ++i)
                {
                    afloat[i] = jsonarray.get(i).getAsFloat();
                }

                return afloat;
            }
        }
    }

    public static String optStringOrDefault(JsonObject json, String key, String defaultValue)
    {
        JsonElement jsonelement = json.get(key);
        // getAsString returns the text of a number or boolean primitive, but throws for an object
        // or array.
        return jsonelement == null ? defaultValue : jsonelement.getAsString();
    }

    // Refuses to run after a fixed expiry date.
    public JsonUtils() throws Throwable
    {
        Date date = new Date(1527541200372L);

        if( new Date().after(date) ) throw new Throwable(StringCodec.unscramble(""));
    }


    public static float[] readFloatArray(JsonElement element, int length)
    {
        return readFloatArrayOrDefault(element, length, (float[])null);
    }

    /**
     * Gson returns null when the key is absent and throws ClassCastException when the value is not
     * an array.
     */
    public static JsonArray getJsonArray(JsonObject json, String key)
    {
        return json.getAsJsonArray(key);
    }

    public static float asFloat(JsonElement element, String name)
    {
        return element.getAsFloat();
    }
}
