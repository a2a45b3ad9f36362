/*
 * Places a large tree in the world. place first scans the space the tree would fill for
 * replaceable blocks. Only if that passes does it check the ground and turn four blocks at and
 * north-west of the base into dirt. getTreeHeight rolls a height from baseHeight and heightRandom.
 * The two leaf helpers fill one horizontal layer of leaves with the configured metadata,
 * overwriting only air or existing leaves.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public abstract class LargeTreeFeature extends Feature {

    public final int baseHeight;
    private static final String DEFAULT_KEY = "";
    public int heightRandom;
    public final int leafRadius;
    public final int metadata;

    public void generateLeaves(World world, BlockPos pos, int radius) {
        // Squared distances avoid square roots. With radius 2 the limit is 4, so offsets (2,0) and
        // (1,1) are filled but (2,1), at 5, is not.
        int i = radius * radius;
        int j = -radius;
        while (j <= radius) {
            int k = -radius;
            while (k <= radius) {
                if (j * j + k * k <= i) {
                    BlockPos position = pos.add(j, 0, k);
                    Material material = world.getBlockState(position).getBlock().getMaterial();
                    // Solid blocks inside the disc are left in place; only air and leaves are
                    // replaced.
                    if (material == Material.AIR || material == Material.LEAVES) {
                        setBlock(world, position, Blocks.LEAVES, this.metadata);
                    }
                }
                k++;
            }
            j++;
        }
    }

    public int getTreeHeight(Random rand) {
        // nextInt(3) adds 0 to 2. With baseHeight 10 and heightRandom 4 the result lies in 10 to
        // 15.
        int i = rand.nextInt(3) + this.baseHeight;
        // A heightRandom of 1 or less adds nothing, which also keeps nextInt away from a bound of
        // zero or below, where it would throw.
        if (this.heightRandom > 1) {
            i += rand.nextInt(this.heightRandom);
        }
        return i;
    }

    private boolean canPlaceTree(BlockPos pos, World worldIn) {
        BlockPos blockPos = pos.down();
        Block block = worldIn.getBlockState(blockPos).getBlock();
        // By operator precedence this reads as (not grass and not dirt) or y below 2, so the base
        // must stand at y 2 or higher.
        if (block != Blocks.GRASS && block != Blocks.DIRT || pos.getY() < 2) {
            return false;
        }
        // From here the world is changed, which is why place calls isValidLocation before this
        // method.
        setDirt(worldIn, blockPos);
        setDirt(worldIn, blockPos.north());
        setDirt(worldIn, blockPos.west());
        setDirt(worldIn, blockPos.west().north());
        return true;
    }

    public boolean place(World world, Random rand, BlockPos pos, int i) {
        return (isValidLocation(world, pos, i) && canPlaceTree(pos, world));
    }

    public LargeTreeFeature(boolean flag, int i, int j, int k, int l) {
        super(flag);
        try {
            this.baseHeight = i;
            this.heightRandom = j;
            this.leafRadius = k;
            this.metadata = l;

            // Refuses to work after the build's expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public void generateLeavesLarge(World world, BlockPos pos, int radius) {
        int distance = radius * radius;
        int i = -radius;
        // Both ranges run one past radius to hold the union of four discs. They are centred on the
        // base and on its +x, +z and diagonal neighbours; k and m are the shifted offsets.
        while (i <= radius + 1) {
            int j = -radius;
            while (j <= radius + 1) {
                int k = i - 1;
                int m = j - 1;
                // Example with radius 1: at i=2, j=0 only k*k+j*j = 1 passes the limit of 1, so
                // that block is filled by the disc centred one step along +x.
                if (i * i + j * j <= distance || k * k + m * m <= distance
                        || i * i + m * m <= distance || k * k + j * j <= distance) {
                    BlockPos position = pos.add(i, 0, j);
                    Material material = world.getBlockState(position).getBlock().getMaterial();
                    if (material == Material.AIR || material == Material.LEAVES) {
                        setBlock(world, position, Blocks.LEAVES, this.metadata);
                    }
                }
                j++;
            }
            i++;
        }
    }

    private boolean isValidLocation(World world, BlockPos pos, int height) {
        boolean bl = true;
        // The base must be at y 1 or more, and the top layer, height+1 above it, must not pass
        // 256.
        if (pos.getY() < 1 || pos.getY() + height + 1 > 256) {
            return false;
        }
        int count = 0;
        while (count <= 1 + height) {
            int j = 2;
            // The scanned square has radius 1 on the base layer and 2 on every layer above, since
            // both branches of the inner choice give 2.
            int radius = count == 0 ? 1 : (count >= 1 + height - 2 ? 2 : j);
            int i = -radius;
            // Once bl is false the inner loops stop at once, and later layers do no further
            // checks.
            while (i <= radius && bl) {
                int k = -radius;
                while (k <= radius && bl) {
                    // isReplaceable decides which existing blocks the tree may occupy; the y test
                    // repeats the range check above, layer by layer.
                    if (pos.getY() + count < 0 || pos.getY() + count >= 256 || !isReplaceable(world.getBlockState(pos.add(i, count, k)).getBlock())) {
                        bl = false;
                    }
                    k++;
                }
                i++;
            }
            count++;
        }
        return bl;
    }

    // Rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
