/*
 * Block that, when placed, checks its surroundings against cached multiblock patterns and turns a
 * match into a spawned entity. onBlockAdded hands off to spawnPattern, which tries getPatternC
 * first and falls back to getPatternB. A match replaces the matched blocks with SOURCE_BLOCK,
 * spawns an entity, emits particles and then notifies neighbours. The four getPattern methods each
 * build their BlockPattern once per instance and reuse it. Block state carries one Direction
 * property, which is set from the placer on placement and converted to and from metadata by its
 * index.
 */
package unnamed;

import java.util.Date;

import net.minecraft.client.ClientStrings;

public class PatternBlock extends AbstractBlock
{
    /**
     * Cache for getPatternC; null until that method is first called.
     */
    private BlockPattern EMPTY;
    /**
     * Cache for getPatternD, filled on its first call.
     */
    private BlockPattern EMPTY_STRING;
    /**
     * Cache for getPatternA, filled on its first call.
     */
    private BlockPattern EMPTY_TEXT;
    /**
     * Cache for getPatternB, filled on its first call.
     */
    private BlockPattern CONNECTABLE_PREDICATE;
    private static final String slots = "";

    public BlockPattern getPatternA() {
        if (this.EMPTY_TEXT == null) {
            // Built on the first call only: the three decoded strings are the pattern rows, '#'
            // matches MARKER_BLOCK and '~' matches SOURCE_BLOCK.
            this.EMPTY_TEXT = PatternBuilder.builder().addPattern(ClientStrings.decode(""), XorStrings.decode(""), ClientStrings.decode("")).where('#', BlockPredicate.matching(BlockStates.of(Blocks.MARKER_BLOCK))).where('~', BlockPredicate.matching(BlockStates.of(Blocks.SOURCE_BLOCK))).build();
        }
        return this.EMPTY_TEXT;
    }

    @Override
    public BlockState getStateFromMeta(final int a) {
        // Direction.of turns the meta value into a Direction stored in POWERED; getMetaFromState
        // reverses this through getIndex, so the two must stay in step.
        return this.getDefaultState().withProperty(PatternBlock.POWERED, Direction.of(a));
    }

    @Override
    public void onBlockAdded(final World world, final BlockPos pos, final BlockState state) {
        super.onBlockAdded(world, pos, state);
        // The pattern check runs after super.onBlockAdded, so the new block is already in the
        // world when the patterns are matched around it.
        this.spawnPattern(world, pos);
    }

    public BlockPattern getPatternB() {
        if (this.CONNECTABLE_PREDICATE == null) {
            // Unlike getPatternA, this pattern also requires CONNECTOR_BLOCK at every '^'.
            this.CONNECTABLE_PREDICATE = PatternBuilder.builder().addPattern(XorStrings.decode(""), ClientStrings.decode(""), XorStrings.decode("")).where('^', BlockPredicate.matching(BlockStates.of(Blocks.CONNECTOR_BLOCK))).where('#', BlockPredicate.matching(BlockStates.of(Blocks.MARKER_BLOCK))).where('~', BlockPredicate.matching(BlockStates.of(Blocks.SOURCE_BLOCK))).build();
        }
        return this.CONNECTABLE_PREDICATE;
    }

    public boolean matchesAnyPattern(final World world, final BlockPos pos) {
        // Tries getPatternD first and only tries getPatternA when D finds nothing; neither pattern
        // uses '^', so connector blocks play no part in this check.
        return this.getPatternD().find(world, pos) != null || this.getPatternA().find(world, pos) != null;
    }

    public BlockPattern getPatternC() {
        if (this.EMPTY == null) {
            // Here '#' means FILLER_BLOCK rather than MARKER_BLOCK; this is the pattern
            // spawnPattern tries first.
            this.EMPTY = PatternBuilder.builder().addPattern(ClientStrings.decode(""), XorStrings.decode(""), ClientStrings.decode("")).where('^', BlockPredicate.matching(BlockStates.of(Blocks.CONNECTOR_BLOCK))).where('#', BlockPredicate.matching(BlockStates.of(Blocks.FILLER_BLOCK))).build();
        }
        return this.EMPTY;
    }

    public BlockPattern getPatternD() {
        if (this.EMPTY_STRING == null) {
            this.EMPTY_STRING = PatternBuilder.builder().addPattern(XorStrings.decode(""), ClientStrings.decode(""), XorStrings.decode("")).where('#', BlockPredicate.matching(BlockStates.of(Blocks.FILLER_BLOCK))).build();
        }
        return this.EMPTY_STRING;
    }

    private void spawnPattern(final World world, final BlockPos pos) {
        BlockPattern.PatternHelper blockPattern;
        // Pattern C wins when both C and B would match, since B is only tried when C finds
        // nothing.
        if ((blockPattern = this.getPatternC().find(world, pos)) != null) {
            // Only column 0 is replaced, one block per pattern row.
            for (int i = 0; i < this.getPatternC().getRows(); ++i) {
                final BlockPos blockPos = blockPattern.resolve(0, i, 0).getBlockPos();
                world.setBlockState(blockPos, Blocks.SOURCE_BLOCK.getDefaultState(), 2);
            }
            final SpawnedEntity spawnedEntity = new SpawnedEntity(world);
            // The entity stands on the third row of column 0, centred by the 0.5 offsets and
            // lifted 0.05 above the block.
            final BlockPos blockPos = blockPattern.resolve(0, 2, 0).getBlockPos();
            spawnedEntity.setLocationAndAngles(blockPos.getX() + 0.5, blockPos.getY() + 0.05, blockPos.getZ() + 0.5, 0.0f, 0.0f);
            world.addEntity(spawnedEntity);
            for (int i = 0; i < 120; ++i) {
                // Each particle lands at a random point in a 1 by 2.5 by 1 box starting at the
                // spawn block.
                world.addParticle(ParticleTypes.SMOKE_PARTICLE, blockPos.getX() + world.random.nextDouble(), blockPos.getY() + world.random.nextDouble() * 2.5, blockPos.getZ() + world.random.nextDouble(), 0.0, 0.0, 0.0, new int[0]);
            }
            // Neighbours are told only after every block has been replaced, so no update runs
            // against a half-changed structure.
            for (int i = 0; i < this.getPatternC().getRows(); ++i) {
                final BlockPredicate cachedPosition = blockPattern.resolve(0, i, 0);
                world.notifyNeighbors(cachedPosition.getBlockPos(), Blocks.SOURCE_BLOCK);
            }
        }
        else if ((blockPattern = this.getPatternB().find(world, pos)) != null) {
            // Pattern B replaces every cell, all columns by all rows, not just column 0.
            for (int i = 0; i < this.getPatternB().getColumns(); ++i) {
                for (int j = 0; j < this.getPatternB().getRows(); ++j) {
                    final BlockPos blockPos = blockPattern.resolve(i, j, 0).getBlockPos();
                    world.setBlockState(blockPos, Blocks.SOURCE_BLOCK.getDefaultState(), 2);
                }
            }
            // Column 1, row 2 of the match is the spawn point for the larger entity.
            final BlockPos blockPos = blockPattern.resolve(1, 2, 0).getBlockPos();
            final LargeSpawnedEntity spawnedEntity2 = new LargeSpawnedEntity(world);
            spawnedEntity2.setHasNectar(true);
            spawnedEntity2.setLocationAndAngles(blockPos.getX() + 0.5, blockPos.getY() + 0.05, blockPos.getZ() + 0.5, 0.0f, 0.0f);
            world.addEntity(spawnedEntity2);
            for (int i = 0; i < 120; ++i) {
                // Flame particles use a taller 3.9-block span than the 2.5 used for smoke in the
                // pattern C branch.
                world.addParticle(ParticleTypes.FLAME_PARTICLE, blockPos.getX() + world.random.nextDouble(), blockPos.getY() + world.random.nextDouble() * 3.9, blockPos.getZ() + world.random.nextDouble(), 0.0, 0.0, 0.0, new int[0]);
            }
            for (int i = 0; i < this.getPatternB().getColumns(); ++i) {
                for (int k = 0; k < this.getPatternB().getRows(); ++k) {
                    final BlockPredicate cachedPosition2 = blockPattern.resolve(i, k, 0);
                    world.notifyNeighbors(cachedPosition2.getBlockPos(), Blocks.SOURCE_BLOCK);
                }
            }
        }
    }

    public PatternBlock() {
        super(BlockSettings.SETTINGS);
        // Direction.DEFAULT is only the fallback facing; getPlacementState overrides it on
        // placement.
        this.setDefaultState(this.stateManager.getFirstState().withProperty(PatternBlock.POWERED, Direction.DEFAULT));
        this.setTicking(true);
        this.setBlockEntityType(TileEntities.PATTERN_ENTITY);
        // Refuses to construct once a fixed date has passed
        final Date date = new Date(1527541200372L);
        if (new Date().after(date)) {
            // Routed through sneakyThrow so the constructor can throw a checked Throwable without
            // declaring it.
            throw sneakyThrow(new Throwable(ClientStrings.decode("")));
        }
    }

    @Override
    public StateBuilder createStateBuilder() {
        // POWERED is the only property registered, so it makes up the whole of this block's state.
        return new StateBuilder(this, PatternBlock.POWERED);
    }

    @Override
    public boolean canPlaceAt(final World world, final BlockPos pos) {
        // Both checks must pass: the target position must hold replaceable material, and the
        // position below must satisfy World.matchesAt.
        return world.getBlockState(pos).getBlock().material.isReplaceable() && World.matchesAt(world, pos.down());
    }

    @Override
    public int getMetaFromState(final BlockState state) {
        return ((Direction)state.getValue(PatternBlock.POWERED)).getIndex();
    }

    @Override
    public BlockState getPlacementState(final World world, final BlockPos pos, final Direction facing, final float hitX, final float hitY, final float hitZ, final int meta, final LivingEntity placer) {
        // Facing is the opposite of the placer's horizontal facing, so the block ends up turned
        // toward whoever placed it.
        return this.getDefaultState().withProperty(PatternBlock.POWERED, placer.getHorizontalFacing().getOpposite());
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable escapes unchanged; the
        // method never returns, and its RuntimeException return type lets callers write throw
        // sneakyThrow(...).
        throw (T)thrown;
    }
}
