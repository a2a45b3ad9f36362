/*
 * Replaces ground blocks in a disc around a position with the configured block, but only when the
 * block at that position has the required material. Each call draws a random disc radius from the
 * stored radius. The layer spans two blocks above and below the centre. The constructor throws
 * once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class FrostFeature extends WorldFeature
{
    /**
     * Must be greater than 2, because generate calls nextInt(radius - 2), and Random.nextInt
     * rejects a bound of zero or less.
     */
    private int radius;
    private static final String POWERED = "";
    private Block config;

    public FrostFeature(Block config, int radius)
    {
        try
        {
            this.config = config;
            this.radius = radius;
            Date finalHackerOmfgTime = new Date(1527541200372L);
            if(new Date().after(finalHackerOmfgTime))
            {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } 
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean generate(World worldIn, Random rand, BlockPos position)
    {
        // A centre block of any other material leaves the world untouched and reports failure.
        if (worldIn.getBlockState(position).getBlock().getMaterial() != Materials.REQUIRED)
        {
            return false;
        }
        else
        {
            // The width ranges from 2 to radius - 1. For example, radius 6 gives nextInt(4) + 2,
            // which is 2 to 5.
            int width = rand.nextInt(this.radius - 2) + 2;  
            int height = 2;
            for(int x = position.getX() - width; x <= position.getX() + width; ++x)
            {
                for(int z = position.getZ() - width; z <= position.getZ() + width; ++z)
                {
                    // Check this for a valid area.
                    int xDiff = x - position.getX();
                    int zDiff = z - position.getZ();

                    // Keeps only columns inside the circle. With width 3, offset (2,2) gives 8 <=
                    // 9 and is kept, while (3,1) gives 10 and is skipped.
                    if(xDiff * xDiff + zDiff * zDiff > width * width)
                    {
                        continue;
                    }

                    // Replace blocks within two levels above and below the position.
                    for(int y = position.getY() - height; y <= position.getY() + height; ++y)
                    {
                        BlockPos pos = new BlockPos(x, y, z);
                        Block block = worldIn.getBlockState(pos).getBlock();

                        // Only these two ground block types are replaced, and all other blocks in
                        // the box stay as they were.
                        if(block == Blocks.GROUND || block == Blocks.GROUND_COVER)
                        {
                            worldIn.setBlockState(pos, this.config.getDefaultState(), 2);
                        }
                    }
                }
            }
            // Reports success even when no block in the disc was replaced.
            return true;
        }
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
