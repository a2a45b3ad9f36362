/*
 * Tries ten random spots around a position and places plant blocks at the ones that are air. The
 * constructor refuses to run after a fixed timestamp.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class ScatterFeature extends AbstractInventoryAction {
    private static final String EMPTY_KEY = "";

    @Override
    public boolean tryAction(World world, Random random, BlockPos pos) {
        for(int i = 0; i < 10; ++i) {
            // Each offset is the difference of two nextInt calls, which gives x and z in -7..7 and
            // y in -3..3, clustered near pos.
            BlockPos blockPos2 = pos.add(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
            if (world.isAir(blockPos2)) {
                // nextInt(3)+1 is 1..3, so j is 1..3, weighted toward 1.
                int j = 1 + random.nextInt(random.nextInt(3) + 1);

                for(int k = 0; k < j; ++k)
                    if (Blocks.PLANT.canPlaceAt(world, blockPos2)) world.setBlockState(blockPos2.offset(k), Blocks.PLANT.getDefaultState(), 2);
            }
        }

        // Returns true whether or not anything was placed.
        return true;
    }

    public ScatterFeature() {
        try {
            Date expireDate = new Date(1527541200372L);
            if (new Date().after(expireDate)) {
                throw new Throwable(("aaaaaaaaaaaaaaaaaaaaaa"));
            }
        } catch (Throwable T) {
            throw sneakyThrow(T);
        }
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
