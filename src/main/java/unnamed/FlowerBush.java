/*
 * A randomly ticking plant block that removes itself once strong sky light reaches it. On a random
 * tick, a sky light level above 11 at its position makes it drop its items and then remove the
 * block. Its drops are set to four CROP_ITEM items. The constructor throws once the current time
 * passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class FlowerBush extends Block {
    public FlowerBush() {
        super(Material.PLANT);
        try {
            this.setTickRandomly(true);
            this.setCreativeTab(CreativeTabs.TAB);
            // Refuses to run after the built-in expiry date
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (final Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    @Override
    public int quantityDropped(final Random random) {
        return 4;
    }
    
    @Override
    public Item getItemDropped(final BlockState blockState, final Random random, final int n) {
        return Items.CROP_ITEM;
    }
    
    @Override
    public void updateTick(final World world, final BlockPos blockPos, final BlockState blockState, final Random random) {
        // The test is strictly greater than 11, so a level of 12 or more triggers the drop and 11
        // or less leaves the block alone.
        if (world.getLightFor(EnumSkyBlock.SKY, blockPos) > 11) {
            // Reads the state from the world instead of using the blockState argument, and drops
            // before removal so that state is still there.
            this.dropBlockAsItem(world, blockPos, world.getBlockState(blockPos), 0);
            world.removeBlock(blockPos);
        }
    }
    
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
