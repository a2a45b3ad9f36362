/*
 * A world feature that scatters melon blocks around a position. It makes 64 attempts at random
 * nearby spots and places a melon only where melons can be placed and grass lies directly beneath.
 * The constructor refuses to run once the clock passes a fixed timestamp.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class ScatterFeature2
extends WorldFeature {
    private static final String EMPTY_TAG = "";

    @Override
    public boolean tryAction(WorldAccess worldAccess, Random random, BlockPos pos) {
        int n = 0;
        while (n < 64) {
            // Each offset is a difference of two draws, from -7 to 7 horizontally and from -3 to 3
            // vertically, with values near zero most likely.
            BlockPos block_pos = pos.add(random.nextInt(8) - random.nextInt(8), random.nextInt(4) - random.nextInt(4), random.nextInt(8) - random.nextInt(8));
            if (Blocks.MELON_BLOCK.canPlaceBlockAt(worldAccess, block_pos) && worldAccess.getBlockState(block_pos.down()).getBlock() == Blocks.GRASS) {
                // Flag 2 is passed to setBlockState along with the melon's default state.
                worldAccess.setBlockState(block_pos, Blocks.MELON_BLOCK.getDefaultState(), 2);
            }
            ++n;
        }
        // Returns true even when no attempt placed a block.
        return true;
    }

    public ScatterFeature2() {
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
