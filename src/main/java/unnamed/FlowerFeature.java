/*
 * Scatters one flower block state around a position by making 64 random placement attempts. The
 * constructor first runs init, which stores the flower block and resolves the state to place, so
 * generate needs that to have happened. After a fixed instant the constructor throws instead, and
 * construction fails.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class FlowerFeature extends WorldFeature
{
    private FlowerBlock blue;
    
    private static final String POWERED = "";
    
    /**
     * This is the state written at each accepted spot, set only by init.
     */
    private BlockState EMPTY_LABEL;

    @Override
    public boolean generate(World world, Random rand, BlockPos position)
    {
        for (int i = 0; i < 64; ++i)
        {
            // Each axis offset is the difference of two draws, so x and z fall in -7..7 and y in
            // -3..3, most often near zero; for example 5 - 2 gives 3.
            BlockPos blockpos = position.offset(rand.nextInt(8) - rand.nextInt(8), rand.nextInt(4) - rand.nextInt(4), rand.nextInt(8) - rand.nextInt(8));

            // The attempt is skipped unless the spot is air, passes the height check and the
            // flower block accepts the state there.
            if (world.isAir(blockpos) && (!world.dimension.hasCeiling() || blockpos.getY() < 255) && blue.canPlaceAt(world, blockpos, EMPTY_LABEL))
            {
                world.setBlock(blockpos, EMPTY_LABEL, 2);
            }
        }

        // Returns true however many of the attempts placed a block.
        return true;
    }

    public FlowerFeature(FlowerBlock blue, FlowerBlock.EnumFlowerType flower)
    {
        try
        {
            init(blue, flower);
            // refuse to run after the built-in expiry date
            Date date = new Date(1527541200372L);
            // Once the current time is past the fixed instant, the throwable is rethrown unchecked
            // through sneakyThrow.
            if (new Date().after(date))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        }
        catch (Throwable thrown)
        {
            // sneakyThrow never returns; the throw only satisfies the compiler.
            throw sneakyThrow(thrown);
        }
    }
    
    public void init(FlowerBlock blue, FlowerBlock.EnumFlowerType flower)
    {
        this.blue = blue;
        this.EMPTY_LABEL = blue.getBlocks().getFlowerState(blue.getSeedPos(), flower);
    }

    // throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }
}
