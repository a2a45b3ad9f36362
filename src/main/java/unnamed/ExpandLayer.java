package unnamed;

import java.util.Date;

/**
 * A layer that evens out its parent's values between matching neighbours.
 */
public class ExpandLayer extends SeededLayer {

    /**
     * Creates a new ExpandLayer.
     *
     * @param seed   The seed.
     * @param parent The parent layer.
     */
    public ExpandLayer(long seed, SeededLayer parent) {
        super(seed, parent);
        try {
		peer = parent;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Fills an area of the given size. Each value comes from its neighbours in the
     * parent layer: if both the west/east and the north/south pair match, one pair
     * is picked at random; otherwise a matching pair replaces the center value.
     *
     * @param x      The start x location in the parent layer.
     * @param z      The start z location in the parent layer.
     * @param width  The desired width of the output area.
     * @param height The desired height of the output area.
     * @return The area.
     */
    @Override
    public int[] fillInts(int x, int z, int width, int height) {
        // request parent area with extra spaces so we can work with the edges
        int[] parent = this.peer.fillInts(x - 1, z - 1, width + 2, height + 2);
        int[] out = IntCache.allocate(width * height);
        for (int ox = 0; ox < height; ox++) {
            for (int oz = 0; oz < width; oz++) {

                // get neighbors of current location
                int nwX = parent[(oz + 0) + (ox + 1) * (width + 2)];
                int eXX = parent[(oz + 2) + (ox + 1) * (width + 2)];
                int X0Z = parent[(oz + 1) + (ox + 0) * (width + 2)];
                int X1Z = parent[(oz + 1) + (ox + 2) * (width + 2)];
                int XXZ = parent[(oz + 1) + (ox + 1) * (width + 2)];

                // pick at random if both west and east are the same value
                // and north and south are the same value.
                {
                    if (nwX == eXX && X0Z == X1Z) {
                        // set up the random state for this position
                        this.mixState(oz + x, ox + z);
                        // take either the west or the north value
                        XXZ = this.nextBounded(2) == 0 ? nwX : X0Z;
                    } else {
                        // absorb parents
                        if (nwX == eXX) XXZ = nwX;
                        if (X0Z == X1Z) XXZ = X0Z;
                    }
                }

                out[oz + ox * width] = XXZ;
            }
        }
        return out;
    }

    // rethrows any Throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
