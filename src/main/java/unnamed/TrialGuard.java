/*
 * Material subclass that answers false to the restricted, hidden and enabled queries. Its
 * constructor hands the configuration to the superclass and then applies the same expiry check
 * used by the other constructors.
 */
package unnamed;

import java.util.Date;

public class TrialGuard extends Material {
	private static final String EMPTY_TEXT = "";

	public TrialGuard(GuardConfig conf) {
		super(conf);

		try {
			// Refuses to construct once the fixed expiry moment has passed.
			Date expire = new Date(1527541200372L);
			Date now = new Date();

			if(now.after(expire)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		}catch(Throwable throwable) {
			throw sneakyThrow(throwable);
		}
	}

	@Override
	public boolean isRestricted() {
		return false;
	}

	@Override
	public boolean isHidden() {
		return false;
	}

	@Override
	public boolean isEnabled() {
		return false;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T)t;
	}
}
