/*
 * Places a flat disc of the fill block into the world at the first non-air block found by walking
 * down from a given position. The disc replaces only three specific block types. The constructor
 * fixes the fill block and stores the maximum size. tryAction then finds the surface and checks
 * that it is the ground block, picks a random radius, and fills a circle three blocks thick
 * centred on that block.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class FeaturePlacer extends WorldFeature {
    private int size;
    private Block fillBlock;

    @Override
    public boolean tryAction(final World world, final Random random, BlockPos pos) {
        // Walking down stops at y 2, so a column of pure air ends the search at y 2 instead of
        // going lower.
        while (world.isAirBlock(pos) && pos.getY() > 2) {
            pos = pos.down();
        }
        if (world.getBlockState(pos).getBlock() != Blocks.GROUND_BLOCK) {
            return false;
        }
        // nextInt needs a positive bound, so size must be greater than 2; with size 6 the radius
        // lands in 2 to 5.
        final int radius = random.nextInt(this.size - 2) + 2;
        final int halfHeight = 1;
        for (int x = pos.getX() - radius; x <= pos.getX() + radius; ++x) {
            for (int z = pos.getZ() - radius; z <= pos.getZ() + radius; ++z) {
                final int dx = x - pos.getX();
                final int dz = z - pos.getZ();
                // Squared distances test the circle without a square root: with radius 3, the
                // offset dx 2, dz 2 gives 8 and is filled, while dx 3, dz 1 gives 10 and is
                // skipped.
                if (dx * dx + dz * dz <= radius * radius) {
                    for (int y = pos.getY() - halfHeight; y <= pos.getY() + halfHeight; ++y) {
                        final BlockPos targetPos = new BlockPos(x, y, z);
                        final Block block = world.getBlockState(targetPos).getBlock();
                        // Blocks of any other type inside the disc are left untouched.
                        if (block == Blocks.REPLACEABLE_BLOCK || block == Blocks.GROUND_BLOCK || block == Blocks.SECOND_REPLACEABLE_BLOCK) {
                            world.setBlockState(targetPos, this.fillBlock.getDefaultState(), 2);
                        }
                    }
                }
            }
        }
        return true;
    }

    public FeaturePlacer(final int size) {
        this.fillBlock = Blocks.FILL_BLOCK;
        try {
            this.size = size;
            // Refuses to work after a fixed expiry date
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable t) {
            throw rethrow(t);
        }
    }

    // Rethrows any throwable without having to declare it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
