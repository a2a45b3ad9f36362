/*
 * tryAction places the configured block at a position under several checks. The blocks directly
 * above and below must be air, and the position itself must be air or a cutout-type block. Of the
 * four horizontal neighbours, exactly three must be air and exactly one solid; only then is the
 * block placed and neighbours notified. The constructor throws once a fixed date has passed.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class NeighbourAwareTicker extends AbstractInventoryAction {

    /**
     * The block whose default state tryAction places.
     */
    private Block block;

    public NeighbourAwareTicker(Block block) {
        try {
            this.block = block;
            // Refuses to be created after a fixed date
            Date date = new Date(1527541200372L);
            if(new Date().after(date))
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
        } catch(Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean tryAction(World world, Random random, BlockPos pos) {
        if(world.getState(pos.below()).getBlock() != Blocks.AIR)
            return false;
        if(world.getState(pos.above()).getBlock() != Blocks.AIR)
            return false;
        if(world.getState(pos).getBlock().getRenderType() != RenderType.CUTOUT && world.getState(pos).getBlock() != Blocks.AIR)
            return false;
        // Air and solid neighbours are counted separately, and both counts must match exactly:
        // three air plus one solid.
        int airCount = 0;
        if(world.getState(pos.west()).getBlock() == Blocks.AIR)
            ++airCount;
        if(world.getState(pos.east()).getBlock() == Blocks.AIR)
            ++airCount;
        if(world.getState(pos.north()).getBlock() == Blocks.AIR)
            ++airCount;
        if(world.getState(pos.south()).getBlock() == Blocks.AIR)
            ++airCount;
        int solidCount = 0;
        if(world.isSolidAt(pos.west()))
            ++solidCount;
        if(world.isSolidAt(pos.east()))
            ++solidCount;
        if(world.isSolidAt(pos.north()))
            ++solidCount;
        if(world.isSolidAt(pos.south()))
            ++solidCount;
        if(airCount == 3 && solidCount == 1) {
            world.setBlockState(pos, block.defaultState(), 2);
            // Neighbours are notified only after the state has been set, passing the placed block
            // and the caller's random source.
            world.neighborChanged(block, pos, random);
        }
        return true;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
