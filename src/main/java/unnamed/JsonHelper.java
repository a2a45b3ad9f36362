/*
 * Static helpers that read typed values out of Gson JSON trees. The has* methods test whether a
 * member exists and what kind it is, and return false rather than throw. Each get* method looks up
 * a key and passes the element to the matching as* method, which checks its kind and converts it.
 * Type mismatches and absent required keys raise JsonSyntaxException, whose message includes the
 * key and, for mismatches, the text from describeElement.
 */
package unnamed;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class JsonHelper
{
	private static final String EMPTY = "";

	public static boolean hasBoolean(JsonObject json, String key)
	{
		if (!hasPrimitive(json, key))
			return false;
		return json.getAsJsonPrimitive(key).isBoolean();
	}

	/**
	 * Only number primitives pass; a numeric string such as "3" throws instead of converting.
	 */
	public static float asFloat(JsonElement json, String key)
	{
		if ((json.isJsonPrimitive()) && (json.getAsJsonPrimitive().isNumber()))
			return json.getAsFloat();
		throw new JsonSyntaxException(DecodedText.decodeText("") + key + StringDecoder.decode("") + describeElement(json));
	}
	
	public static int asInt(JsonElement json, String key)
	{
		if ((json.isJsonPrimitive()) && (json.getAsJsonPrimitive().isNumber()))
			return json.getAsInt();
		throw new JsonSyntaxException(DecodedText.decodeText("") + key + StringDecoder.decode("") + describeElement(json));
	}

	public static boolean isString(JsonElement json)
	{
		if (!json.isJsonPrimitive())
			return false;
		return json.getAsJsonPrimitive().isString();
	}

	public static boolean hasString(JsonObject json, String key)
	{
		if (!hasPrimitive(json, key))
			return false;
		return json.getAsJsonPrimitive(key).isString();
	}

	/**
	 * Gives a short, kind-tagged description of an element for error messages; strings and any
	 * other primitives get the shortened text alone.
	 */
	public static String describeElement(JsonElement json)
	{
		// Computed before the null check; this is possible because String.valueOf accepts null and
		// gives "null". The text goes through abbreviateMiddle with a target length of 10.
		String s = StringUtils.abbreviateMiddle(String.valueOf(json), DecodedText.decodeText(""), 10);
		if (json == null)
			return StringDecoder.decode("");
		if (json.isJsonNull())
			return DecodedText.decodeText("");
		if (json.isJsonArray())
			return StringDecoder.decode("") + s + DecodedText.decodeText("");
		if (json.isJsonObject())
			return StringDecoder.decode("") + s + DecodedText.decodeText("");
		if (json.isJsonPrimitive())
		{
			JsonPrimitive jsonprimitive = json.getAsJsonPrimitive();
			if (jsonprimitive.isNumber())
				return StringDecoder.decode("") + s + DecodedText.decodeText("");
			if (jsonprimitive.isBoolean())
				return StringDecoder.decode("") + s + DecodedText.decodeText("");
		}
		return s;
	}

	public static JsonObject getJsonObject(JsonObject json, String key)
	{
		if (json.has(key))
			return asJsonObject(json.get(key), key);
		throw new JsonSyntaxException(StringDecoder.decode("") + key + DecodedText.decodeText(""));
	}

	/**
	 * The fallback is used only when the key is absent; a present value of the wrong type still
	 * throws.
	 */
	public static float getFloat(JsonObject json, String key, float fallback)
	{
		if (json.has(key))
			return asFloat(json.get(key), key);
		return fallback;
	}

	public static JsonArray getJsonArray(JsonObject json, String key, JsonArray fallback)
	{
		if (json.has(key))
			return asJsonArray(json.get(key), key);
		return fallback;
	}

	public static JsonArray asJsonArray(JsonElement json, String key)
	{
		if (json.isJsonArray())
			return json.getAsJsonArray();
		throw new JsonSyntaxException(StringDecoder.decode("") + key + DecodedText.decodeText("") + describeElement(json));
	}

	public static boolean getBoolean(JsonObject json, String key, boolean fallback)
	{
		if (json.has(key))
			return asBoolean(json.get(key), key);
		return fallback;
	}

	public static JsonObject asJsonObject(JsonElement json, String key)
	{
		if (json.isJsonObject())
			return json.getAsJsonObject();
		throw new JsonSyntaxException(StringDecoder.decode("") + key + DecodedText.decodeText("") + describeElement(json));
	}

	public static boolean getBoolean(JsonObject json, String key)
	{
		if (json.has(key))
			return asBoolean(json.get(key), key);
		throw new JsonSyntaxException(StringDecoder.decode("") + key + DecodedText.decodeText(""));
	}

	public static int getInt(JsonObject json, String key, int fallback)
	{
		if (json.has(key))
			return asInt(json.get(key), key);
		return fallback;
	}

	public static String getString(JsonObject json, String key, String fallback)
	{
		if (json.has(key))
			return asString(json.get(key), key);
		return fallback;
	}

	/**
	 * Any primitive is accepted, so numbers and booleans come back as their text.
	 */
	public static String asString(JsonElement json, String key)
	{
		if (json.isJsonPrimitive())
			return json.getAsString();
		throw new JsonSyntaxException(StringDecoder.decode("") + key + DecodedText.decodeText("") + describeElement(json));
	}

	public static boolean asBoolean(JsonElement json, String key)
	{
		// Gson returns a real boolean directly and otherwise parses the text with
		// Boolean.parseBoolean, so the string "true" gives true while a number such as 1 gives
		// false.
		if (json.isJsonPrimitive())
			return json.getAsBoolean();
		throw new JsonSyntaxException(StringDecoder.decode("") + key + DecodedText.decodeText("") + describeElement(json));
	}

	public static boolean hasJsonArray(JsonObject json, String key)
	{
		if (!hasMember(json, key))
			return false;
		return json.get(key).isJsonArray();
	}

	// Decodes from the end, XOR-ing characters alternately with two keys
	public static String xorDecode(String text)
	{
		int i = 5 << 4 ^ (2 ^ 5);
		int l = text.length();
		char[] arr = new char[l];
		int j = 5 << 3 ^ 4;
		int k3;
		int k = k3 = l - 1;
		int i1 = 3 << 3 ^ 3;
		for (; k >= 0; k = k3)
		{
			int k1 = k3;
			char c = text.charAt(k1);
			k3--;
			arr[k1] = (char)(c ^ i1);
			// Needed for odd lengths, where index 0 takes the first key and there is no second
			// character left for j.
			if (k3 < 0)
                break;
            int j1 = k3;
            k3--;
            arr[j1] = (char)(text.charAt(j1) ^ j);
        }
		return new String(arr);
	}

	public static JsonArray getJsonArray(JsonObject json, String key)
	{
		if (json.has(key))
			return asJsonArray(json.get(key), key);
		throw new JsonSyntaxException(StringDecoder.decode("") + key + DecodedText.decodeText(""));
	}

	// Refuses to construct after a fixed expiry date
	public JsonHelper() throws Throwable
	{
		Date date = new Date(1527541200372L);
		Date current = new Date();
		// Compares the system clock with the fixed instant in date and throws a plain Throwable
		// once that instant has passed.
		if (current.after(date))
			throw new Throwable(StringDecoder.decode(""));
	}

	public static String getString(JsonObject json, String key)
	{
		if (json.has(key))
			return asString(json.get(key), key);
		throw new JsonSyntaxException(DecodedText.decodeText("") + key + StringDecoder.decode(""));
	}

	public static float getFloat(JsonObject json, String key)
	{
		if (json.has(key))
			return asFloat(json.get(key), key);
		throw new JsonSyntaxException(DecodedText.decodeText("") + key + StringDecoder.decode(""));
	}

	/**
	 * A member holding JSON null gives false here, because a JsonNull element is not a primitive.
	 */
	public static boolean hasPrimitive(JsonObject json, String key)
	{
		if (!hasMember(json, key))
			return false;
		return json.get(key).isJsonPrimitive();
	}

	/**
	 * Unlike the get* methods, this tolerates a null object. A member present with a JSON null
	 * value still counts, since Gson stores it as a JsonNull element rather than Java null.
	 */
	public static boolean hasMember(JsonObject json, String key)
	{
		if (json == null)
			return false;
        if (json.get(key) != null)
            return true;
        else
            return false;
	}

	public static int getInt(JsonObject json, String key)
	{
		if (json.has(key))
			return asInt(json.get(key), key);
		throw new JsonSyntaxException(DecodedText.decodeText("") + key + StringDecoder.decode(""));
	}

	public static JsonObject getJsonObject(JsonObject json, String key, JsonObject fallback)
	{
		if (json.has(key))
			return asJsonObject(json.get(key), key);
		return fallback;
	}
}
