/*
 * Climbs a column upward from a start position and hangs vines on free cells. At each step up, an
 * air cell gets a vine facing the first horizontal direction that can hold it; an occupied cell
 * instead shifts the column sideways at random. The action reports success regardless. The
 * constructor throws once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class RandomSpreadPlant extends AbstractInventoryAction {
    private static final String EMPTY_STRING = "";

    public RandomSpreadPlant() {
        // Refuses to construct after a fixed expiry date
        try {
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    public boolean tryAction(World world, Random random, BlockPos pos) {
        // pos and currentPos move together. The loop ends when y reaches 128, so a start at 128 or
        // above places nothing.
        for (BlockPos currentPos = pos; currentPos.getY() < 128; currentPos = pos = pos.up()) {
            if (world.isAir(pos)) {
                Direction[] facings = Direction.Plane.HORIZONTAL.facings();
                int count = facings.length;
                for (int index = 0; index < count; ) {
                    Direction facing = facings[index];
                    // Facings are tried in the order facings() returns; only the first that fits
                    // gets a vine, with just its side property set to true.
                    if (Blocks.VINE.canPlace(world, pos, facing)) {
                        world.setBlockState(pos, Blocks.VINE.getDefaultState()
                                .withProperty(BlockProperties.NORTH, facing == Direction.north)
                                .withProperty(BlockProperties.EAST, facing == Direction.east)
                                .withProperty(BlockProperties.SOUTH, facing == Direction.south)
                                .withProperty(BlockProperties.WEST, facing == Direction.west), 2);
                        break;
                    }
                    index++;
                }
            } else {
                // Each offset is nextInt(4) minus nextInt(4), so x and z each move by -3 to 3,
                // with 0 most likely.
                pos = pos.add(random.nextInt(4) - random.nextInt(4), 0, random.nextInt(4) - random.nextInt(4));
            }
        }
        return true;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
