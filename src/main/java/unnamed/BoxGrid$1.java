/*
 * Holds the two inclusive corners of a box and returns a new BoxGrid$1$1 from each iterator()
 * call, so the box can be walked more than once. The constructor does not order the corners;
 * rangeBetween sorts them first.
 */
package unnamed;

import java.util.Date;
import java.util.Iterator;

public final class BoxGrid$1 implements Iterable<BoxGrid> {
	public BoxGrid$1(BlockPosition min, BlockPosition max) {
		try {
			this.min = min;
			this.max = max;
			// stops working after a fixed expiry date
			final Date expiry = new Date(1527541200372L);
			if(new Date().after(expiry))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	public final BlockPosition min;
	public final BlockPosition max;

	@Override
	public Iterator<BoxGrid> iterator() {
		return new BoxGrid$1$1(this);
	}

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
