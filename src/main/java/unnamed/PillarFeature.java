/*
 * Tries to grow a pillar at a position. tryAction first checks that the ground under a roughly
 * circular footprint is entirely the block given to the constructor. Only then does it fill a
 * column with SIDE_BLOCK, spawn an Entity at the top and cap the column with TOP_BLOCK. The
 * constructor stores the ground block; its date check throws through rethrow, so a checked
 * Throwable leaves the constructor without a throws clause.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class PillarFeature extends AbstractInventoryAction {
    /**
     * Ground block that every footprint cell must sit on, compared by identity with ==.
     */
    private Block EMPTY_LABEL;

    private static final String POWERED = "";

    public PillarFeature(Block toPlace) {
        this.EMPTY_LABEL = toPlace;

        // Stops working after a fixed expiry date
        if (new Date().after(new Date(1527541200000L + 372))) {
            try {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            } catch (Throwable e) {
                throw rethrow(e);
            }
        }
    }

    @Override
    public boolean tryAction(World world, Random rand, BlockPos pos) {
        if (world.isValidPosition(pos) && world.getBlockState(pos.down()).getBlock() == EMPTY_LABEL) {

            // Height ranges from 6 to 37 and radius from 1 to 4.
            int height = rand.nextInt(32) + 6;
            int radius = rand.nextInt(4) + 1;

            for (int x = pos.getX() - radius; x <= pos.getX() + radius; x++) {
                for (int z = pos.getZ() - radius; z <= pos.getZ() + radius; z++) {
                    int a = x - pos.getX();
                    int b = z - pos.getZ();

                    // A cell is in the footprint when a²+b² <= r²+1. For radius 2, (2,1) is
                    // included since 4+1=5<=5, but (2,2) is not since 8>5. All cells are checked
                    // before any block is written, so a single wrong ground block returns false
                    // with nothing placed.
                    if ((a * a) + (b * b) <= (radius * radius) + 1 && world.getBlockState(new Position(x, pos.getY() - 1, z)).getBlock() != EMPTY_LABEL) {
                        return false;
                    }
                }
            }

            // The column covers y up to pos.getY()+height-1 and stops below 256, so a pillar
            // started high is cut short. It uses the same footprint test as the check above.
            for (int y = pos.getY(); y < pos.getY() + height && y < 256; y++) {
                for (int x = pos.getX() - radius; x <= pos.getX() + radius; x++) {
                    for (int z = pos.getZ() - radius; z <= pos.getZ() + radius; z++) {
                        int a = x - pos.getX();
                        int b = z - pos.getZ();

                        if (a * a + b * b <= radius * radius + 1) {
                            world.setBlockState(new Position(x, y, z), Blocks.SIDE_BLOCK.defaultState(), 2);
                        }
                    }
                }
            }

            Entity Entity = new Entity(world);

            // Centres the entity on the block (+0.5) at the cap block's level, with a random angle
            // in [0, 360).
            Entity.setLocationAndAngles(pos.getX() + 0.5F, pos.getY() + height, pos.getZ() + 0.5F, rand.nextFloat() * 360f, 0f);

            world.addEntity(Entity);
            // The cap goes one block above the last column layer, at pos.getY()+height.
            world.setBlockState(pos.up(height), Blocks.TOP_BLOCK.defaultState(), 2);

            return true;
        }

        return false;
    }

    // Throws a checked throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable propagates unchanged.
        // The RuntimeException return type is never produced; it only lets callers write throw
        // rethrow(e).
        throw (T) thrown;
    }
}
