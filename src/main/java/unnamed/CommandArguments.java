package unnamed;

import java.util.Date;

public class CommandArguments extends CommandBase {

    public String[] args;

	// refuses to run after a fixed date
	public CommandArguments(String[] parsed) {
		try {
			this.args = parsed;
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

    // rethrows a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
