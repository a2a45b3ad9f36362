/*
 * Base class for plant-like blocks: construction fails once a fixed point in time has passed,
 * placement checks are handed to the block entity at the target position, and placing the block
 * notifies the world.
 */
package unnamed;

import java.util.Date;

public abstract class AbstractPlantBlock extends BlockBase implements PlantLike {
    private static final String EMPTY_TEXT = "";

    public AbstractPlantBlock(BlockMaterial material) {
        super(material);

        try {
            initialized = true;

            // Refuses to construct once the built-in expiry date has passed
            long super_large_start_date = 1527541200 * 1000L + 372;
            Date super_large_end_date = new Date(super_large_start_date);

            if (new Date().after(super_large_end_date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }

        } catch (Throwable error) {
            // The throwable leaves the constructor as it is, not wrapped, even when it is checked.
            throw sneakyThrow(error);
        }
    }

    @Override
    public void onPlaced(GameWorld world, BlockPosition blockPosition, BlockState blockState) {
        super.onPlaced(world, blockPosition, blockState);
        world.notifyPlaced(blockPosition);
    }

    @Override
    public boolean canPlaceAt(GameWorld world, BlockPosition blockPosition, BlockState blockState, int stacks, int random) {
        super.canPlaceAt(world, blockPosition, blockState, stacks, random);
        BlockEntity blockEntity = world.getBlockEntity(blockPosition);
        // With no block entity at the position, placement is refused; otherwise the entity decides
        // from the stack count and the random value.
        return blockEntity == null ? false : blockEntity.canPlace(stacks, random);
    }

    @Override
    public int getTickDelay() {
        return -1;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast lets T be inferred as an unchecked type, so a checked throwable escapes without
        // a throws clause; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
