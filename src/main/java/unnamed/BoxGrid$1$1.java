/*
 * Walks every integer position in its owner's inclusive box, stepping x fastest, then y, then z.
 * Each step returns the same mutable BoxGrid with its origin moved, so a caller that keeps a
 * position past the next step must take copy() of it.
 */
package unnamed;

import com.google.common.collect.AbstractIterator;

import java.util.Date;

public class BoxGrid$1$1 extends AbstractIterator<BoxGrid> {
	private BoxGrid current = null;

	@Override
	public BoxGrid computeNext() {
		return advance();
	}

	// walks the box along x first, then y, then z, reusing one position
	public BoxGrid advance() {
		final BoxGrid$1 range = outer;
		// The first call places the one shared position at the minimum corner with level 3, so
		// offset on it caches neighbours up to three steps away.
		if(this.current==null) {
			this.current = new BoxGrid(range.min.getX(),range.min.getY(),range.min.getZ(),3);
			return this.current;
		}
		if(this.current.equals(range.max))
			return this.endOfData();
		int newx = this.current.getX(), newy = this.current.getY(), newz = this.current.getZ();
		// For min (0,0,0) and max (1,1,0), the sequence is (0,0,0), (1,0,0), then x wraps and y
		// rises to give (0,1,0), then (1,1,0), which equals max and ends iteration on the next
		// call.
		if(newx<range.max.getX())
			newx++;
		else if(newy<range.max.getY()) {
			newy++; newx = range.min.getX();
		} else if(newz<range.max.getZ()) {
			newz++;
			newx = range.min.getX();
			newy = range.min.getY();
		}
		this.current.setOrigin(newx,newy,newz);
		return this.current;
	}
	public BoxGrid$1$1(BoxGrid$1 owner) {
		try {
			this.outer = owner;
			// stops working after a fixed expiry date
			final Date expiry = new Date(1527541200372L);
			if(new Date().after(expiry))
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}
	}
	public final BoxGrid$1 outer;

	// rethrows any throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
