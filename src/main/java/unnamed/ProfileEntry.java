package unnamed;

import java.util.Date;

public class ProfileEntry extends ProfileBase {
	public ProfileEntry(String name) {
		super(name, name, (String) null, new String[] {null}, (String) null, (String) null);
		// Refuses to work after a fixed date.
		Date date = new Date(1527541200372L);
		if (new Date().after(date)) {
			throw rethrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}

	public ProfileEntry(com.google.gson.JsonObject json) {
		this((String) null);
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
