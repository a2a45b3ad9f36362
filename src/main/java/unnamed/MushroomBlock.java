/*
 * Defines a small plant-like block that grows only in certain places, copies itself to nearby
 * blocks on random ticks, and can turn into a larger mushroom feature. isValidPlacement holds the
 * placement rule. canSurvive and randomTick both rely on it. spawn passes work to spawnMushroom,
 * and trySpawn lets that happen on about 40% of calls. Both the constructor and spawnMushroom
 * depend on the block's identity and setup: the constructor sets the bounds and random ticking,
 * and spawnMushroom chooses the feature type by comparing this instance with the registered brown
 * and red instances.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class MushroomBlock extends BushBlock implements Spawnable {
    private static final String EMPTY = "";

    @Override
    public void spawn(Level level, Random random, BlockPos pos, BlockState state) {
        this.spawnMushroom(level, pos, state, random);
    }

    @Override
    public boolean canSpawn(Level level, BlockPos pos, BlockState state, boolean isClient) {
        return true;
    }

    @Override
    public boolean trySpawn(Level level, Random random, BlockPos pos, BlockState state) {
        // nextFloat is uniform in [0,1), so this returns true on about 40% of calls.
        return random.nextFloat() < 0.4D;
    }

    public MushroomBlock() {
        // Setup runs inside a try, so any Throwable, checked or not, is rethrown through
        // sneakyThrow without the constructor having to declare it.
        try {
            float halfWidth = 0.2F;
            // With halfWidth 0.2, the box spans 0.3 to 0.7 on x and z and 0 to 0.4 in height,
            // centred in the block space.
            this.setBounds(0.5F - halfWidth, 0.0F, 0.5F - halfWidth, 0.5F + halfWidth, halfWidth * 2.0F, 0.5F + halfWidth);
            // Random ticking is what makes the engine call randomTick, which does the spreading.
            this.setTicksRandomly(true);
            // Refuses to be created after a fixed expiry date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isValidPlacement(Level level, BlockPos blockPos, BlockState blockState) {
        Block groundBlock = null;
        boolean valid = false;
        int headY = blockPos.getY();
        // Positions outside y 0..255 are rejected without reading the level.
        if (headY >= 0 && headY < 256) {
            BlockState groundState = level.getBlockState(blockPos.getPosition());
            groundBlock = groundState.getBlock();
            // The block at blockPos.getPosition() decides the result: mycelium and PODZOL dirt
            // accept the block in any light, while every other block needs light below 13 and
            // canPlaceOn to pass.
            if (groundBlock == Blocks.MYCELIUM) {
                valid = true;
            } else if (groundBlock != Blocks.DIRT || groundState.getValue(BlockStateProperties.VARIANT) != BlockStateProperties.DirtType.PODZOL) {
                valid = level.getLightLevel(blockPos) < 13 && this.canPlaceOn(groundBlock);
            } else {
                valid = true;
            }
        }

        return valid;
    }

    @Override
    public boolean canSurvive(Level level, BlockPos blockPos) {
        boolean canPlace = true;
        // Both the inherited check and isValidPlacement with the default state must pass.
        if (!super.canSurvive(level, blockPos) || !this.isValidPlacement(level, blockPos, this.defaultState())) {
            canPlace = false;
        }

        return canPlace;
    }

    @Override
    public boolean canPlaceOn(Block block) {
        return block.isSoil();
    }

    public boolean spawnMushroom(Level level, BlockPos pos, BlockState state, Random random) {
        level.removeBlockEntity(pos);
        MushroomFeature feature = null;
        // The feature type is chosen by identity with the registered instances, 0 for brown and 1
        // for red; any other instance gets no feature, and growth fails.
        if (this == Blocks.BROWN_MUSHROOM) {
            feature = new MushroomFeature(0);
        } else if (this == Blocks.RED_MUSHROOM) {
            feature = new MushroomFeature(1);
        }

        if (feature != null && feature.tryAction(level, random, pos)) {
            return true;
        } else {
            // When there is no feature or growth fails, the given state is written back at pos
            // with flag 3, and false is returned.
            level.setBlock(pos, state, 3);
            return false;
        }
    }

    @Override
    public void randomTick(Level level, BlockPos pos, BlockState state, Random random) {
        // Only one tick in 25 tries to spread.
        if (random.nextInt(25) == 0) {
            int remaining = 5;
            int spreadStep = 1;

            // Counts copies of this block in the 9x3x9 box around pos, pos itself included; once
            // five are found, the method returns, so a crowded patch stops growing.
            for (BlockPos nearby : (Iterable<BlockPos>) BlockPos.betweenClosed(pos.offset(-4, -1, -4), pos.offset(4, 1, 4))) {
                BlockState nearbyState = level.getBlockState(nearby);
                if (nearbyState.getBlock() == (Block) this) {
                    --remaining;
                    if (remaining <= 0) {
                        return;
                    }
                }
            }

            // Each offset is -1..1 on every axis; on y, nextInt(2) minus nextInt(2) gives 0 half
            // the time.
            BlockPos target = pos.offset(random.nextInt(3) - 1, random.nextInt(2) - random.nextInt(2), random.nextInt(3) - 1);

            // Four steps of a random walk: pos moves to the target only if the target is empty and
            // valid, and each new target is drawn around the current pos.
            for(int attempt = 0; attempt < 4; ++attempt) {
                if (level.isEmptyBlock(target) && this.isValidPlacement(level, target, this.defaultState())) {
                    pos = target;
                }

                target = pos.offset(random.nextInt(3) - 1, random.nextInt(2) - random.nextInt(2), random.nextInt(3) - 1);
            }

            // The final target was drawn after the last move, so it is checked again before
            // placing with flag 2.
            if (level.isEmptyBlock(target) && this.isValidPlacement(level, target, this.defaultState())) {
                level.setBlock(target, this.defaultState(), 2);
            }
        }

    }

    /**
     * T is inferred as RuntimeException at the call site, so the unchecked cast lets a checked
     * Throwable escape; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
