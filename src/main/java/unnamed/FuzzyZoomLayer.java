/*
 * Builds each output cell from a 3x3 neighbourhood of the parent layer's values, asking the parent
 * for a region one cell larger on every side so border cells still have diagonal neighbours. Only
 * the centre and the four diagonal corners are read. mixState is called with each cell's absolute
 * coordinates before any nextBounded draw for that cell. The constructor stores the parent and
 * fails once a fixed instant has passed.
 */
package unnamed;

import java.util.Date;

/**
 * Layer that randomly grows non-zero neighbours into empty cells and
 * erodes non-zero cells that touch an empty corner. The value 4 is never
 * turned into 0.
 */
public class FuzzyZoomLayer extends AreaTransformer {

	private static final String EMPTY_LABEL = "";

    @Override
	public int[] fillInts(int areaX, int areaY, int width, int height) {
		// Padding by one on each side: a request of width 4 at areaX 10 reads parent columns 9 to
		// 14, six wide.
		int newAreaX = areaX - 1;
		int newAreaY = areaY - 1;
		int newWidth = width + 2;
		int newHeight = height + 2;
		int[] input = parent.fillInts(newAreaX, newAreaY, newWidth, newHeight);
		int[] output = IntCache.allocate(width * height);

		for (int y = 0; y < height; ++y)
		{
			for (int x = 0; x < width; ++x)
			{
				// Offsets 0 and 2 in the padded input give the diagonal corners, and offset 1
				// gives the centre that lines up with output cell (x, y).
				int nw = input[(x + 0) + (y + 0) * newWidth];
				int sw = input[(x + 0) + (y + 2) * newWidth];
				int ne = input[(x + 2) + (y + 0) * newWidth];
				int se = input[(x + 2) + (y + 2) * newWidth];
				int c = input[(x + 1) + (y + 1) * newWidth];
				this.mixState(x + areaX, y + areaY);

				if (c == 0 && (nw != 0 || sw != 0 || ne != 0 || se != 0)) {
					int i;
					// e counts the non-zero corners seen so far. If nextBounded(n) draws evenly
					// from 0 to n-1, the first non-zero corner is always taken and each later one
					// replaces it with chance 1/e. That gives every non-zero corner an equal
					// share, for example 1/3 each when three corners are non-zero.
					int e = 1;
					int j = 1;

					if (nw != 0) {
						i = nextBounded(e);
						e++;

						if (i == 0) {
							j = nw;
						}
					}

					if (ne != 0) {
						i = nextBounded(e);
						e++;

						if (i == 0) {
							j = ne;
						}
					}

					if (sw != 0) {
						i = nextBounded(e);
						e++;

						if (i == 0) {
							j = sw;
						}
					}

					if (se != 0) {
						i = nextBounded(e);
						e++;

						if(i == 0) {
							j = se;
						}
					}

					// One time in three the empty centre takes the picked corner value; otherwise
					// it stays 0 unless the pick was 4.
					if (nextBounded(3) == 0) {
						output[x + y * width] = j;
					}
					else if (j == 4) {
						output[x + y * width] = 4;
					}
					else {
						output[x + y * width] = 0;
					}
				}
				else if (c > 0 && (nw == 0 || sw == 0 || ne == 0 || se == 0)) {
					// A positive centre with at least one empty corner becomes 0 one time in five,
					// except 4, which is kept.
					if (nextBounded(5) == 0) {
						if (c == 4) {
							output[x + y * width] = 4;
						}
						else {
							output[x + y * width] = 0;
						}
					}
					else {
						output[x + y * width] = c;
					}
				}
				else {
					output[x + y * width] = c;
				}
			}
		}

		return output;
	}

	public FuzzyZoomLayer(long seed, AreaTransformer parent) {
		super(seed);
        try {
            this.parent = parent;
            // Stops working after a fixed date
            Date expiryDate = new Date(1527541200372L);
            Date currentDate = new Date();
            if (currentDate.after(expiryDate)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            // A failed expiry check, like any failure above, reaches the caller as the raw
            // Throwable.
            throw rethrow(e);
        }
    }

    // Rethrows the given throwable without wrapping it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
