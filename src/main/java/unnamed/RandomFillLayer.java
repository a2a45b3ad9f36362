/*
 * Generation layer that reads its parent layer's values and remaps them cell by cell. It requests
 * the parent area with a one-cell border on every side, then for each interior cell reseeds the
 * layer's generator from that cell's world coordinates. Zero stays zero, and any non-zero value
 * becomes 4, 3 or 1 by a random draw. The result array has exactly width times height entries in
 * row-major order.
 */
package unnamed;

import java.util.Date;

public class RandomFillLayer extends GenLayer {

    private static final String EMPTY_LABEL = "";

    public RandomFillLayer(final long nSeed, final GenLayer config) {
        super(nSeed);
        try {
            this.config = config;
            // Refuses to construct after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable throwable) {
            throw rethrow$(throwable);
        }
    }

    @Override
    public int[] fillInts(final int n, final int n2, final int width, final int height) {
        int i = 0;
        final int n3 = n - 1;
        final int n4 = n2 - 1;
        final int n5 = width + 2;
        // The parent area starts one cell earlier and is two cells wider and taller, so index (j +
        // 1) + (i + 1) * n5 is the parent cell at the same world position; for j = 0, i = 0 that
        // is index 1 + n5.
        final int[] fillInts = this.config.fillInts(n3, n4, n5, height + 2);
        final int[] allocate = IntCache.allocate(width * height);
        while (i < height) {
            int j = 0;
            while (j < width) {
                final int n7 = fillInts[j + 1 + (i + 1) * n5];
                // Reseeding happens for every cell before the zero check, so zero cells also
                // advance the generator's state.
                this.mixState(j + n, i + n2);
                if (n7 == 0) {
                    allocate[j + i * width] = 0;
                }
                else {
                    // Non-zero cells become 4, 3 or 1 with chances 1/6, 1/6 and 4/6
                    final int nextBounded = this.nextBounded(6);
                    if (nextBounded == 0) {
                        allocate[j + i * width] = 4;
                    }
                    else if (nextBounded <= 1) {
                        allocate[j + i * width] = 3;
                    }
                    else {
                        allocate[j + i * width] = 1;
                    }
                }
                ++j;
            }
            ++i;
        }
        return allocate;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow$(Throwable throwable) throws T {
        throw (T)throwable;
    }
}
