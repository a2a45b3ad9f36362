/*
 * Scatters copies of one configured block state around a position. tryAction makes 64 random tries
 * near the given position. It places config's state wherever the spot is empty and config.canPlace
 * accepts it. The constructor stores config and throws once a fixed instant has passed.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class BlockPlacer extends WorldFeature {

    private PlacementConfig config;
    private static final String EMPTY_STRING = "";

    public BlockPlacer(PlacementConfig config) {
        this.config = config;

        // refuses to construct once the fixed expiry date has passed
        Date startDate = new Date(1527541200372L);
        Date time = new Date();

        if (time.after(startDate)) {
            try {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }
    }

    @Override
    public boolean tryAction(World w, Random random, BlockPos blockpos) {
        for(int i = 0; i < 64; ++i) {
            // Each offset is the difference of two draws, so x and z fall in -7..7 and y in -3..3,
            // with values near zero the most likely.
            BlockPos pos = blockpos.getRandomPos(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
            // The y-below-255 limit applies only when the dimension has a ceiling; otherwise any
            // empty spot that passes canPlace qualifies.
            if (w.isEmpty(pos) && (!w.dimension.hasCeiling() || pos.getY() < 255) && this.config.canPlace(w, pos, this.config.getState())) {
                w.setBlockState(pos, this.config.getState(), 2);
            }
        }

        // Returns true whether or not any block was placed.
        return true;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
