/*
 * Builds a small walled room holding chests. tryAction picks random half-widths and checks that
 * the layers below and above the box are fully solid and that the walls have one to five two-high
 * air gaps at floor level; if not, it returns false with nothing changed. It then re-blocks or
 * clears the shell, clears the inside, and tries to put up to two chests against a single solid
 * wall, filled from PIECES. Last, it sets BLOCK_C at the centre and gives its lockable tile a loot
 * table name drawn from NAMES, or logs an error when that tile is not lockable. The constructor
 * throws once the clock passes a fifixed expiry instant.
 */
package unnamed;

import com.google.common.collect.Lists;

import java.util.Date;
import java.util.List;
import java.util.Random;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class StructurePlacementAction extends AbstractInventoryAction {

    private static final Logger LOGGER = LogManager.getLogger();
    private static final String EMPTY = "";
    /**
     * Weighted loot entries, filled by the static block and read each time a chest is stocked.
     */
    private static final List PIECES;
    private static final String[] NAMES = new String[]{StringDecrypter.decrypt(""), StringDecoder.decodeString(""), StringDecrypter.decrypt(""), StringDecoder.decodeString("")};

    private String randomName(final Random random) {
        // Uniform pick among the four NAMES entries.
        return StructurePlacementAction.NAMES[random.nextInt(StructurePlacementAction.NAMES.length)];
    }

    @Override
    public boolean tryAction(final World world, final Random random, final BlockPos blockPos) {
        // Each half-width is 2 or 3, so the box runs from -radius-1 to radius+1: 7 or 9 blocks
        // along that axis.
        final int radiusX = random.nextInt(2) + 2;
        final int minX = -radiusX - 1;
        final int maxX = radiusX + 1;
        final int radiusZ = random.nextInt(2) + 2;
        final int minZ = -radiusZ - 1;
        final int maxZ = radiusZ + 1;
        int openings = 0;
        // Floor and ceiling must be solid; count wall spots at floor level with two air blocks.
        for (int i = minX; i <= maxX; ++i) {
            // y -1 is the floor layer and y 4 the ceiling layer. Any non-solid block in either
            // returns false before the world is touched.
            for (int j = -1; j <= 4; ++j) {
                for (int k = minZ; k <= maxZ; ++k) {
                    final BlockPos offset = blockPos.add(i, j, k);
                    final boolean solid = world.getBlockState(offset).getBlock().getMaterial().isSolid();
                    if (j == -1 && !solid) {
                        return false;
                    }
                    if (j == 4 && !solid) {
                        return false;
                    }
                    // Counts edge columns where the blocks at y 0 and y 1 are both air.
                    if ((i == minX || i == maxX || k == minZ || k == maxZ) && j == 0 && world.isAir(offset) && world.isAir(offset.above())) {
                        ++openings;
                    }
                }
            }
        }
        // A box with no gaps, or with six or more, is rejected.
        if (openings < 1 || openings > 5) {
            return false;
        }
        for (int x = minX; x <= maxX; ++x) {
            for (int y = 3; y >= -1; --y) {
                for (int z = minZ; z <= maxZ; ++z) {
                    final BlockPos offset2 = blockPos.add(x, y, z);
                    if (x == minX || y == -1 || z == minZ || x == maxX || y == 4 || z == maxZ) {
                        // Shell cells with a non-solid block beneath are cleared when their world
                        // Y is non-negative. Otherwise, solid non-chest cells are replaced: floor
                        // cells become BLOCK_A three times in four, and every other case becomes
                        // BLOCK_B. Non-solid cells with solid support below are left alone.
                        if (offset2.getY() >= 0 && !world.getBlockState(offset2.below()).getBlock().getMaterial().isSolid()) {
                            world.clear(offset2);
                        }
                        else if (world.getBlockState(offset2).getBlock().getMaterial().isSolid() && world.getBlockState(offset2).getBlock() != Blocks.CHEST) {
                            if (y == -1 && random.nextInt(4) != 0) {
                                world.setBlockState(offset2, Blocks.BLOCK_A.getDefaultState(), 2);
                            }
                            else {
                                world.setBlockState(offset2, Blocks.BLOCK_B.getDefaultState(), 2);
                            }
                        }
                    }
                    else if (world.getBlockState(offset2).getBlock() != Blocks.CHEST) {
                        world.clear(offset2);
                    }
                }
            }
        }
        // Two passes of up to three tries each; each pass stops at its first placed chest.
        for (int pass = 0; pass < 2; ++pass) {
            for (int attempt = 0; attempt < 3; ++attempt) {
                // The offset stays within -radius..radius of the centre. Radius 2 gives nextInt(5)
                // - 2, that is -2 to 2, which is inside the walls, at the centre's height.
                final int chestX = blockPos.getX() + random.nextInt(radiusX * 2 + 1) - radiusX;
                final int chestY = blockPos.getY();
                final int chestZ = blockPos.getZ() + random.nextInt(radiusZ * 2 + 1) - radiusZ;
                final BlockPos blockPos2 = new BlockPos(chestX, chestY, chestZ);
                if (world.isAir(blockPos2)) {
                    int solidSides = 0;
                    for (final Direction direction : Direction.Plane.HORIZONTAL) {
                        if (world.getBlockState(blockPos2.offset(direction)).getBlock().getMaterial().isSolid()) {
                            ++solidSides;
                        }
                    }
                    // Exactly one solid horizontal neighbour is required, so a corner cell (two
                    // solid sides) or an open cell (none) is skipped.
                    if (solidSides == 1) {
                        world.setBlockState(blockPos2, Blocks.CHEST.getStateForPlacement(world, blockPos2, Blocks.CHEST.getDefaultState()), 2);
                        final List loot = WeightedPiece.chooseRandom(StructurePlacementAction.PIECES, ResourceKeys.FILLER.nextRandom(random));
                        final TileEntity tileEntity;
                        // Loot is added only if the new block's tile is a ChestTile; either way
                        // the pass ends.
                        if ((tileEntity = world.getBlockEntity(blockPos2)) instanceof ChestTile) {
                            WeightedPiece.fillChest(random, loot, (ChestTile)tileEntity, 8);
                            break;
                        }
                        break;
                    }
                }
            }
        }
        // Placed after the chests at the centre position, replacing whatever is there.
        world.setBlockState(blockPos, Blocks.BLOCK_C.getDefaultState(), 2);
        final TileEntity tileEntity2;
        if ((tileEntity2 = world.getBlockEntity(blockPos)) instanceof LockableTile) {
            ((LockableTile)tileEntity2).getDelegate().setLootTable(this.randomName(random));
        }
        else {
            // The log message includes the centre's x, y and z.
            StructurePlacementAction.LOGGER.error(new StringBuilder().insert(0, StringDecrypter.decrypt("")).append(blockPos.getX()).append(StringDecoder.decodeString("")).append(blockPos.getY()).append(StringDecrypter.decrypt("")).append(blockPos.getZ()).append(StringDecoder.decodeString("")).toString());
        }
        // Reports success once the checks pass, whether or not any chest was placed.
        return true;
    }

    static {
        // Fifteen entries.
        PIECES = Lists.newArrayList(new WeightedPiece[]{new WeightedPiece(ResourceKeys.LOOT_A, 0, 1, 1, 10), new WeightedPiece(ResourceKeys.LOOT_B, 0, 1, 4, 10), new WeightedPiece(ResourceKeys.LOOT_C, 0, 1, 1, 10), new WeightedPiece(ResourceKeys.LOOT_D, 0, 1, 4, 10), new WeightedPiece(ResourceKeys.LOOT_E, 0, 1, 4, 10), new WeightedPiece(ResourceKeys.LOOT_F, 0, 1, 4, 10), new WeightedPiece(ResourceKeys.LOOT_G, 0, 1, 1, 10), new WeightedPiece(ResourceKeys.LOOT_H, 0, 1, 1, 1), new WeightedPiece(ResourceKeys.LOOT_I, 0, 1, 4, 10), new WeightedPiece(ResourceKeys.LOOT_J, 0, 1, 1, 4), new WeightedPiece(ResourceKeys.LOOT_K, 0, 1, 1, 4), new WeightedPiece(ResourceKeys.LOOT_L, 0, 1, 1, 10), new WeightedPiece(ResourceKeys.LOOT_M, 0, 1, 1, 2), new WeightedPiece(ResourceKeys.LOOT_N, 0, 1, 1, 5), new WeightedPiece(ResourceKeys.LOOT_O, 0, 1, 1, 1) });
    }

    public StructurePlacementAction() {
        try {
            final Date expiry = new Date(1527541200372L);
            // Throws once the clock is past the expiry instant; the catch rethrows it unchecked.
            if (new Date().after(expiry)) {
                throw new Throwable(StringDecrypter.decrypt(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // T is inferred at the call site, so the Throwable escapes without a throws clause or
        // wrapping.
        throw (T) thrown;
    }
}
