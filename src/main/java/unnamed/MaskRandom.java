/*
 * Produces a width by height grid of 0 or 1 values for the area starting at (i0, i1). Each cell is
 * 1 with a one-in-ten chance, taken from a generator re-seeded for that cell by mixState.
 * Construction throws once a fixed timestamp has passed.
 */
package unnamed;

import java.util.Date;

public class MaskRandom extends SeededSource
{
    private static final String EMPTY_LABEL = "";
    @Override
    public int[] fillInts(int i0, int i1, int width, int height)
    {
        final int[] result = ArrayPool.allocate(width * height);

        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Re-seeding from absolute coordinates makes each cell depend on its position, not
                // on the order in which cells are visited.
                mixState(i0 + x, i1 + y);
                result[x + y * width] = (nextBounded(10) == 0) ? 1 : 0;
            }
        }

        // When the origin (0, 0) lies inside the area, that cell is forced to 1. Example: i0 -2,
        // i1 -1 and width 4 give index 2 + 1 * 4 = 6.
        if (i0 > -width && i0 <= 0 && i1 > -height && i1 <= 0) {
            result[-i0 + -i1 * width] = 1;
        }
        return result;
    }

    public MaskRandom(long seed)
    {
        super(seed);
        try {
            // Stops working once the built-in expiry timestamp has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
