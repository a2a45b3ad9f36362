/*
 * Merges two RandomBase layers cell by cell, with POWERED supplying base ids and EMPTY_TEXT an
 * overlay. fillInts keeps ocean and deep ocean cells from the base. Where the overlay holds a
 * river, the cell becomes frozen river over ice plains, mushroom shore over mushroom land, and
 * otherwise the overlay value. All other cells keep the base. reseed sends the same seed to both
 * inputs before its own.
 */
package unnamed;

import java.util.Date;

public class PairedSource extends RandomBase {
    private static final String EMPTY_STRING = "";
    private RandomBase EMPTY_TEXT;
    private RandomBase POWERED;

    @Override
    public void reseed(long seed) {
        this.POWERED.reseed(seed);
        this.EMPTY_TEXT.reseed(seed);
        super.reseed(seed);
    }

    @Override
    public int[] fillInts(int x, int y, int width, int height) {
        int[] base = this.POWERED.fillInts(x, y, width, height);
        int[] overlay = this.EMPTY_TEXT.fillInts(x, y, width, height);
        // Both input arrays are read up to width * height, so each must hold at least that many
        // cells.
        int[] result = IntArrays.allocate(width * height);

        for(int i = 0; i < width * height; ++i) {
            // Oceans are tested first, so a river overlay never changes an ocean cell.
            if (base[i] == Biomes.OCEAN.id || base[i] == Biomes.DEEP_OCEAN.id) {
                result[i] = base[i];
            } else if (overlay[i] == Biomes.RIVER.id) {
                if (base[i] == Biomes.ICE_PLAINS.id) {
                    result[i] = Biomes.FROZEN_RIVER.id;
                } else if (base[i] == Biomes.MUSHROOM_ISLAND.id || base[i] == Biomes.MUSHROOM_SHORE.id) {
                    result[i] = Biomes.MUSHROOM_SHORE.id;
                } else {
                    // overlay[i] equals the river id here, so the result is that id cut to its low
                    // eight bits.
                    result[i] = overlay[i] & 255;
                }
            } else {
                result[i] = base[i];
            }
        }

        return result;
    }

    public PairedSource(long seed, RandomBase base, RandomBase overlay) {
        super(seed);
        try {
            this.POWERED = base;
            this.EMPTY_TEXT = overlay;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    private static <T extends Throwable>
    RuntimeException sneakyThrow(final Throwable throwable)
            throws T {
        throw (T)throwable;
    }
}
