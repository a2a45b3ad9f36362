/*
 * Grows a huge mushroom: a stem 4 to 6 blocks tall under a cap, in one of two variants. The
 * variant is drawn at random on each call unless the one-argument constructor fixed it. tryAction
 * first checks the height bounds, then that the whole volume is air or leaves, then that the block
 * below is dirt, grass or mycelium. If any check fails it returns false before placing anything.
 * It then writes the cap layer by layer with a side value for each block, followed by the stem
 * with value 10, skipping positions that already hold a full block. Both constructors fail with a
 * thrown Throwable once the current time passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class TreeFeature extends WorldFeature {
    private static final String EMPTY_STRING = "";
    /**
     * A negative value means the variant is picked randomly on every call.
     */
    private int fixedVariant = -1;

    @Override
    public boolean tryAction(World world, Random rng, BlockPos position) {
        int variant = rng.nextInt(2);
        if (fixedVariant >= 0)
            variant = fixedVariant;

        // The stem height i is 4, 5 or 6.
        int i = rng.nextInt(3) + 4;
        boolean flag = true;
        int j = position.getY();
        // Rejects a base below y 1, or a top at y + i + 1 that would reach the height limit of
        // 256.
        if (position.getY() < 1 || position.getY() + i + 1 >= 256)
            return false;

        // the space for the stem and the cap must hold only air or leaves
        for (int k = j; k <= j + 1 + i; ++k) {
            // Radius 0 covers the four lowest layers (stem only), and radius 3 above them covers
            // the cap.
            int b0 = 3;
            if (k <= j + 3)
                b0 = 0;

            // Once a blocker clears flag, the inner loops stop, but the outer layer loop still
            // runs to its end.
            for (int l = position.getX() - b0; l <= position.getX() + b0 && flag; ++l) {
                for (int i1 = position.getZ() - b0; i1 <= position.getZ() + b0 && flag; ++i1) {
                    // Any layer outside 0 to 255 counts as blocked.
                    if (k >= 0 && k < 256) {
                        Block iblockstate = world.getBlockState(new BlockPos(l, k, i1)).getBlock();
                        if (Material.AIR != iblockstate.getMaterial()) {
                            if (Material.LEAVES != iblockstate.getMaterial())
                                flag = false;
                        }
                    } else {
                        flag = false;
                    }
                }
            }
        }

        if (!flag)
            return false;

        Block state = world.getBlockState(position.down()).getBlock();
        if (state != Blocks.DIRT &&
                (state != Blocks.GRASS &&
                        (state != Blocks.MYCELIUM)))
            return false;

        int maxY = position.getY() + i;
        // Variant 1 builds a dome over the top four layers; variant 0 uses only the top layer.
        if (variant == 1) {
            maxY = position.getY() + i - 3;
        }

        for (int l1 = maxY; l1 <= position.getY() + i; ++l1) {
            int i3 = 1;
            // The radius is 2 below the top layer and 1 at the top. Variant 0 forces 3, which
            // gives a flat 7 by 7 cap.
            if ((l1 < (position.getY() + i)))
                ++i3;

            if ((variant == 0))
                i3 = 3;

            for (int k1 = position.getX() - i3; k1 <= position.getX() + i3; ++k1) {
                for (int j2 = position.getZ() - i3; j2 <= position.getZ() + i3; ++j2) {
                    // side value of the cap block, 5 being the centre
                    int i2 = 5;
                    // The x edges shift the value by 1 and the z edges by 3, so values run 1 to 9
                    // like a 3 by 3 grid. For example, the minimum x and minimum z corner gives 5
                    // - 1 - 3 = 1.
                    if ((k1 == position.getX() - i3))
                        --i2;

                    if ((k1 == position.getX() + i3))
                        ++i2;

                    if ((j2 == position.getZ() - i3))
                        i2 -= 3;

                    if ((j2 == position.getZ() + i3))
                        i2 += 3;

                    // On the rounded layers (the flat cap or the lower dome layers), the corners
                    // are cut, and the blocks beside them take the corner value of their side.
                    if ((variant == 0) || (l1 < (position.getY() + i))) {
                        // the outer corners are left out
                        if ((k1 == position.getX() - i3 || k1 == position.getX() + i3)
                                && (j2 == position.getZ() - i3 || j2 == position.getZ() + i3))
                            continue;

                        // For example, with i3 = 3 the block at x - 2, z - 3 sits beside the cut
                        // corner and takes 1.
                        if ((k1 == position.getX() - (i3 - 1)) && (j2 == position.getZ() - i3))
                            i2 = 1;

                        if ((k1 == position.getX() - i3) && (j2 == position.getZ() - (i3 - 1)))
                            i2 = 1;

                        if ((k1 == position.getX() + (i3 - 1)) && (j2 == position.getZ() - i3))
                            i2 = 3;

                        if ((k1 == position.getX() + i3) && (j2 == position.getZ() - (i3 - 1)))
                            i2 = 3;

                        if ((k1 == position.getX() - (i3 - 1)) && (j2 == position.getZ() + i3))
                            i2 = 7;

                        if ((k1 == position.getX() - i3) && (j2 == position.getZ() + (i3 - 1)))
                            i2 = 7;

                        if ((k1 == position.getX() + (i3 - 1)) && (j2 == position.getZ() + i3))
                            i2 = 9;

                        if ((k1 == position.getX() + i3) && (j2 == position.getZ() + (i3 - 1)))
                            i2 = 9;
                    }

                    // Interior blocks below the top layer get 0.
                    if ((i2 == 5) && (l1 < (position.getY() + i)))
                        i2 = 0;

                    // y is always less than y + i - 1 for stem heights 4 to 6, so blocks with
                    // value 0 are never placed.
                    if ((i2 == 0) && (position.getY() < ((position.getY() + i) - 1)))
                        continue;

                    BlockPos blockpos = new BlockPos(k1, l1, j2);
                    // Only positions without a full block are written, so existing solid blocks
                    // stay.
                    if (!world.getBlockState(blockpos).getBlock().isFullBlock()) {
                        // The block id is offset by the variant, so variant 0 uses
                        // BROWN_MUSHROOM_BLOCK and variant 1 uses the block with the next id.
                        sendClickMode(world, blockpos, Block.getBlockById(Block.getIdFromBlock(Blocks.BROWN_MUSHROOM_BLOCK) + variant), i2);
                    }
                }
            }
        }

        // The stem fills y to y + i - 1 with side value 10, and the cap occupies the layer at y +
        // i.
        for (int k2 = 0; k2 < i; ++k2) {
            Block iblockstate1 = world.getBlockState(position.up(k2)).getBlock();
            if (!iblockstate1.isFullBlock()) {
                sendClickMode(world, position.up(k2), Block.getBlockById(Block.getIdFromBlock(Blocks.BROWN_MUSHROOM_BLOCK) + variant), 10);
            }
        }

        return true;
    }

    public TreeFeature() {
        super(false);
        try {
            // refuses to run after the hard-coded expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    /**
     * Fixes the variant for every call; a negative value keeps the random choice.
     */
    public TreeFeature(int variant) {
        super(true);
        try {
            fixedVariant = variant;
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
