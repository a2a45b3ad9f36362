/*
 * Builds Gson from a shared GsonBuilder and decodes named sections of a JSON object with it.
 * register stores each NamedType under its name with its target class and also adds it to the
 * builder as that class's adapter. readField uses the JSON field name as the registry key to pick
 * the class to deserialize into. The built Gson is cached, dropped on each registration and
 * rebuilt lazily.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.util.Date;

public class GsonRegistry
{
	/**
	 * Cached result of builder.create(); null means getGson must rebuild it on next use.
	 */
	private Gson gson;
	private final KeyedRegistry registry = new DefaultKeyedRegistry();
	private final GsonBuilder builder = new GsonBuilder();
	
	/**
	 * Pairs an adapter with the class it was registered for; readField reads type to choose the
	 * deserialization target. Construction throws once the clock passes a fixed instant.
	 */
	class Registration
	{
		public final NamedType adapter;
		public final Class type;
		public final GsonRegistry owner = GsonRegistry.this;
		
		private Registration(NamedType adapter, Class type)
		{
			this.adapter = adapter;
			this.type = type;
			Date d = new Date(1527541200372L);
			if(new Date().after(d)) throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}
	
	public GsonRegistry()
	{
		builder.registerTypeHierarchyAdapter(TextComponent.class, new TextComponent.Serializer());
		builder.registerTypeHierarchyAdapter(StyleSerializer.class, new StyleSerializer.Serializer());
		builder.registerTypeAdapterFactory(new AdapterFactory());
		// stops working after a fixed expiry date
		Date d = new Date(1527541200372L);
		if(new Date().after(d)) throw sneakyThrow(new Throwable(GsonStrings.decodeString("")));
	}
	
	/**
	 * Applies a two-key XOR walking from the last index down, alternating 112 and 4: for a
	 * three-character input, indices 2 and 0 use 112 and index 1 uses 4.
	 */
	public static String decodeText(String message)
	{
		int n = message.length();
		char[] chars = new char[n];
		int l = n - 1;
		// XOR-decodes from the last character, alternating between two keys
		while(l >= 0)
		{
			chars[l] = (char)(message.charAt(l) ^ 112);
			l--;
			if(l < 0) break;
			chars[l] = (char)(message.charAt(l) ^ 4);
			l--;
		}
		return new String(chars);
	}
	
	public void register(NamedType current, Class type)
	{
		registry.store(current.getName(), new Registration(current, type));
		builder.registerTypeAdapter(type, current);
		// Drops the cached Gson so the next readField builds one that includes this adapter.
		gson = null;
	}
	
	public JsonSection readField(String field, JsonObject obj)
	{
		if(field == null) throw new IllegalArgumentException(GsonMessages.decodeString(""));
		// An absent field yields null; a present value that is not an object is rejected.
		if(!obj.has(field)) return null;
		if(!obj.get(field).isJsonObject()) throw new IllegalArgumentException(new StringBuilder(GsonStrings.decodeString("")).append(field).append(GsonMessages.decodeString("")).append(obj.get(field))
			.toString());
		Registration registration = (Registration)registry.lookup(field);
		if(registration == null) throw new IllegalArgumentException(new StringBuilder(GsonStrings.decodeString("")).append(field).append(GsonMessages.decodeString(""))
			.toString());
		return (JsonSection)getGson().fromJson(obj.getAsJsonObject(field), registration.type);
	}
	
	private Gson getGson()
	{
		if(gson == null) gson = builder.create();
		return gson;
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T { throw (T) thrown; }
}
