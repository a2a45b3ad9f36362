package unnamed;

import java.util.Date;

public class NameLabel extends NamedEntry {
	private static final String EMPTY = "";

	@Override
	public String getName2() {
		
		return Unscrambler.unscramble("");
	}
	public NameLabel() {
		// Refuses to be constructed after a fixed expiry date.
		try {
			Date d = new Date(1527541200372L);
			Date cd = new Date();
			if (cd.after(d)) {
				throw new Throwable(ErrorMessages.unscramble(""));
			}
		} catch (Throwable ex) {
			throw sneakyThrow(ex);
		}
	}
	@Override
	public String getName() {
		return isOpaque() ? customName : Unscrambler.unscramble("");
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
	
}
