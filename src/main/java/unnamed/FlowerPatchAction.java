/*
 * Scatters plant blocks near a position. tryAction makes ten random tries and places the plant's
 * default state wherever the spot is air and the plant accepts it.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class FlowerPatchAction extends AbstractInventoryAction {

    private static final String EMPTY_STRING = "";

    public FlowerPatchAction() {
        super();
        // Stops working after a fixed expiry date
        try {
            Date d = new Date(1527541200372L);
            if(new Date().after(d)){
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public boolean tryAction(World world, Random random, BlockPos position) {
        int i = 0;
        int j = 0;
        for(int k = 0; k < 10; ++k) {
            // nextInt(8) minus nextInt(8) gives -7 to 7 horizontally, and -3 to 3 vertically on
            // the next line.
            i = position.getX() + random.nextInt(8) - random.nextInt(8);
            j = position.getY() + random.nextInt(4) - random.nextInt(4);
            int l = position.getZ() + random.nextInt(8) - random.nextInt(8);
            if (world.isAir(new BlockPos(i, j, l)) && Blocks.PLANT.canPlaceAt(world, new BlockPos(i, j, l))) {
                world.setBlockState(new BlockPos(i, j, l), Blocks.PLANT.getDefaultState(), 2);
            }
        }

        // Returns true even when no try placed anything.
        return true;
    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
