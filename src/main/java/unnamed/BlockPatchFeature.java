/*
 * Scatters a patch of one fixed block state around a position. The constructor builds that state
 * from the given variant. tryAction first sinks the position through blocks of two materials, then
 * makes 128 random placement attempts nearby and places the state only into empty spots that
 * accept it.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class BlockPatchFeature extends AbstractInventoryAction
{
    /**
     * State placed by every attempt, built once from the default state with the given variant as
     * its property.
     */
    private final BlockState POWERED;
    private static final String EMPTY_STRING = "";

    public BlockPatchFeature(BlockProperties.EnumType a_type) {
        try {
            this.POWERED = Blocks.SPREADABLE.getDefaultState().withProperty(BlockProperties.PROPERTY, a_type);
            // Refuses to construct once the expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            // Any throwable from building the state or from the date check leaves the constructor,
            // so no instance is made.
            throw rethrow(t);
        }
    }
    
    @Override
    public boolean tryAction(final World a_world, final Random a_random, BlockPos position) {
        Block block;
        // Walks down while the block is of either material and Y is above 0, so the patch centres
        // on the first other block or stops at Y 0.
        for (block = a_world.getBlockState(position).getBlock(); (block.getMaterial() == Material.MATERIAL_ONE || block.getMaterial() == Material.MATERIAL_TWO) && position.getY() > 0; position = position.down(), block = a_world.getBlockState(position).getBlock()) {}
        int integer = 0;
        while (integer < 128) {
            // Each axis offset is the difference of two draws, so X and Z fall in -7..7 and Y in
            // -3..3, with offsets near 0 most likely.
            final BlockPos blockPlaceOffset = position.add(a_random.nextInt(8) - a_random.nextInt(8), a_random.nextInt(4) - a_random.nextInt(4), a_random.nextInt(8) - a_random.nextInt(8));
            if (a_world.isEmpty(blockPlaceOffset) && Blocks.SPREADABLE.canPlace(a_world, blockPlaceOffset, this.POWERED)) {
                a_world.setBlockState(blockPlaceOffset, this.POWERED, 2);
            }
            ++integer;
        }
        // Returns true even when none of the 128 attempts placed a block.
        return true;
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to the inferred T lets a checked throwable pass without a throws clause; the
        // RuntimeException return type only lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
