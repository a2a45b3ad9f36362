/*
 * Holds an inclusive integer range whose bounds are put in order when it is built, so contains,
 * the getters and toString can rely on min never exceeding max. The constructor also refuses to
 * build once the current time passes a fixed instant.
 */
package unnamed;

import com.stringer.annotations.HideAccess;
import com.stringer.annotations.StringEncryption;

import java.util.Date;

@StringEncryption()
@HideAccess()
public class IntRange {

	private int min;
	public static String prefix = "";
	private int max;
	public static String EMPTY = "";

	/**
	 * Both ends count: with min 2 and max 5, the value 1 returns false, 2 and 5 return true, and 6
	 * falls through to false.
	 */
	public boolean contains(int value) {
		if (value < min)
			return false;
		if (value <= max)
			return true;
		return false;
	}

	public int getMax() {
		return max;
	}

	public int getMin() {
		return min;
	}

	public IntRange(int a, int b) {
		try {
			// The arguments may come in either order: IntRange(5, 2) stores min 2 and max 5.
			min = Math.min(a, b);
			max = Math.max(a, b);

			Date expiryDate = new Date(1527541200372L);
			Date currentDate = new Date();

			if(currentDate.after(expiryDate)) {
				throw new Throwable(TextSource.decrypt(""));
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public String toString() {
		return (new StringBuilder(StringSource.decrypt(""))).append(min).append(TextSource.decrypt("")).append(max).toString();
	}

	// Rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
