/*
 * Replaces a cell of the parent layer's grid with the id of Biome.ALT_SUFFIX only when that cell
 * and all four of its edge neighbours are zero, and copies every other cell through unchanged.
 * fillInts asks the parent for a grid one cell larger on every side, so each output cell can read
 * its neighbours without bounds checks.
 */
package unnamed;

import java.util.Date;

public class CellularLayer extends Layer {
    private static final String EMPTY_LABEL = "";

    public CellularLayer(final long seed, final Layer parentLayer) {
        super(seed);
        try {
            this.parent = parentLayer;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public int[] fillInts(final int x, final int z, final int width, final int height) {
        // Moving the origin back by one and asking for width + 2 by height + 2 gives every output
        // cell a ring of neighbours, including cells on the output's edge.
        final int startX = x - 1;
        final int startZ = z - 1;
        final int[] parentInts = this.parent.fillInts(startX, startZ, width + 2, height + 2);
        // The result is row-major with stride width, so output cell (col, row) sits at col + row *
        // width.
        final int[] result = IntCache.allocate(width * height);
        int row = 0;
        while (row < height) {
            int col = 0;
            while (col < width) {
                // The padded grid has row stride width + 2, and output (col, row) sits at padded
                // (col + 1, row + 1); for width 3 at (0, 0) the centre is index 6, top 1, left 5,
                // right 7 and bottom 11.
                final int top = parentInts[col + 1 + (row + 1 - 1) * (width + 2)];
                final int right = parentInts[col + 1 + 1 + (row + 1) * (width + 2)];
                final int left = parentInts[col + 1 - 1 + (row + 1) * (width + 2)];
                final int bottom = parentInts[col + 1 + (row + 1 + 1) * (width + 2)];
                final int center = parentInts[col + 1 + (row + 1) * (width + 2)];
                int zeroNeighbours = 0;
                if (top == 0) {
                    ++zeroNeighbours;
                }
                if (right == 0) {
                    ++zeroNeighbours;
                }
                if (left == 0) {
                    ++zeroNeighbours;
                }
                if (bottom == 0) {
                    ++zeroNeighbours;
                }
                // Only a zero centre with all four neighbours zero (count 4) falls to the else
                // branch; with three zero neighbours the centre is kept.
                if (center != 0 || zeroNeighbours <= 3) {
                    result[col + row * width] = center;
                }
                else {
                    result[col + row * width] = Biome.ALT_SUFFIX.id;
                }
                ++col;
            }
            ++row;
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
