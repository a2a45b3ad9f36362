package unnamed;

import java.util.Date;

public class ProfileOption extends ProfileBase {
	public ProfileOption(String name) {
		super(name, name, (String) null, new String[] {null}, (String) null, (String) null);
		// Refuses to work after a fixed date.
		Date date = new Date(1527541200372L);
		if (new Date().after(date)) {
			throw rethrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
