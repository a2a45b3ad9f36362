package unnamed;

import java.util.Date;

public class SettingsPanel extends Panel {
	private static final String emptyText = "";

	@Override
	public boolean isClosable() {
		return false;
	}

	public SettingsPanel() {
		{
			// Refuses to run after a fixed date.
			Date trial = new Date(1527541200372L);
			if (new Date().after(trial))
				throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}

	// Throws a checked Throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
