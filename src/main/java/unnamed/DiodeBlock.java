/*
 * Models a flat, horizontal redstone component whose on and off states are two block variants,
 * told apart by the final `powered` field, while subclasses supply the delay and the mapping
 * between the variants. Input is read from the block one step along FACING, and a lit variant
 * outputs on the side equal to FACING. Neighbour changes go through updateState, which queues a
 * tick after getDelay unless one is already pending. updateTick then swaps the block for the other
 * variant. Placement, destruction and loss of support each notify nearby blocks so that they
 * re-read the output.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public abstract class DiodeBlock extends DirectionalBlock
{
    /**
     * Fixed per instance: true for the lit variant and false for the unlit one; isPowered and
     * updateTick read this field, not a state property.
     */
    public final boolean powered;
    private static final String CLASS_ID = "CL_00000226";

    public DiodeBlock(final boolean powered)
    {
        super(Material.CIRCUITS);
        try {
            this.powered = powered;
            // A height of 0.125 makes the bounds an eighth-block slab over the full one-by-one
            // footprint.
            this.setBlockBounds(0.0f, 0.0f, 0.0f, 1.0f, 0.125f, 1.0f);
            // Refuses to construct after a fixed expiry date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared) {
            // rethrow lets a checked Throwable leave a constructor that declares none.
            throw rethrow(undeclared);
        }
    }

    /**
     * Checks the block one step opposite FACING; the result is true when that block is a repeater
     * or comparator variant whose own FACING differs from that step's direction. updateState uses
     * it to pick priority -3.
     */
    public boolean isFacingTowardsRepeater(final World worldIn, BlockPos posIn, final BlockState stateIn) {
        final Facing facing = ((Facing)stateIn.getValue(FACING)).getOpposite();
        posIn = posIn.offset(facing);
        return DiodeBlock.isDiode(worldIn.getBlockState(posIn).getBlock()) && worldIn.getBlockState(posIn).getValue(FACING) != facing;
    }

    @Override
    public int getWeakPower(final BlockAccess worldIn, final BlockPos pos, final BlockState state, final Facing side) {
        // An unlit variant emits 0 on every side; a lit one emits getActiveSignal (15 by default)
        // only on the side equal to its FACING and 0 on the other five.
        if (!this.isPowered(state)) {
            return 0;
        }
        return (state.getValue(FACING) == side) ? this.getActiveSignal(worldIn, pos, state) : 0;
    }

    @Override
    public boolean canProvidePower() {
        return true;
    }

    /**
     * Wire yields its stored POWER, other blocks that canPowerSide accepts yield the world's
     * strong power toward side, and anything else yields 0.
     */
    public int getPowerOnSide(final BlockAccess world, final BlockPos pos, final Facing side) {
        final BlockState state = world.getBlockState(pos);
        final Block block = state.getBlock();
        return this.canPowerSide(block) ? ((block == Blocks.REDSTONE_WIRE) ? ((Integer)state.getValue(RedstoneWireBlock.POWER)) : world.getStrongPower(pos, side)) : 0;
    }

    /**
     * Samples the two horizontal neighbours at right angles to FACING and keeps the stronger, so 4
     * on the right and 9 on the left gives 9.
     */
    public int getPowerOnSides(final BlockAccess worldIn, final BlockPos pos, final BlockState state) {
        final Facing facing = (Facing)state.getValue(FACING);
        final Facing right = facing.rotateY();
        final Facing left = facing.rotateYCCW();
        return Math.max(this.getPowerOnSide(worldIn, pos.offset(right), right), this.getPowerOnSide(worldIn, pos.offset(left), left));
    }

    public abstract BlockState getUnpoweredState(final BlockState p0);

    @Override
    public void onBlockAdded(final World worldIn, final BlockPos pos, final BlockState state) {
        // notifyNeighbors targets the block opposite FACING, the side away from where input is
        // read.
        this.notifyNeighbors(worldIn, pos, state);
    }

    /**
     * Reads one step along FACING. A reading of 15 or more returns at once, because nothing can
     * raise it. Otherwise, wire there may hold a higher POWER than getRedstonePower reports, so
     * the larger value is kept: power 0 beside wire at 7 gives 7.
     */
    public int calculateInputStrength(final World worldIn, BlockPos pos, final BlockState state) {
        final Facing facing = (Facing)state.getValue(FACING);
        pos = pos.offset(facing);
        final int power = worldIn.getRedstonePower(pos, facing);
        if (power >= 15) {
            return power;
        }
        final BlockState neighborState = worldIn.getBlockState(pos);
        return Math.max(power, (neighborState.getBlock() == Blocks.REDSTONE_WIRE) ? ((Integer)neighborState.getValue(RedstoneWireBlock.POWER)).intValue() : 0);
    }

    public abstract int getDelay(final BlockState p0);

    public abstract BlockState getPoweredState(final BlockState p0);

    @Override
    public boolean isFullCube() {
        return false;
    }

    /**
     * Default output level; subclasses may override it to emit a varying strength.
     */
    public int getActiveSignal(final BlockAccess worldIn, final BlockPos pos, final BlockState state) {
        return 15;
    }

    @Override
    public int getStrongPower(final BlockAccess worldIn, final BlockPos pos, final BlockState state, final Facing side) {
        // Strong and weak output are identical, so whatever this block feeds receives strong
        // power.
        return this.getWeakPower(worldIn, pos, state, side);
    }

    @Override
    public void onBlockDestroyedByPlayer(final World worldIn, BlockPos pos, final BlockState state) {
        // Only the lit variant notifies the neighbours of all six adjacent positions, so anything
        // it was feeding re-evaluates once it is gone.
        if (this.powered) {
            for (final Facing facing : Facing.values()) {
                worldIn.notifyNeighborsOfStateChange(pos.offset(facing), this);
            }
        }
        super.onBlockDestroyedByPlayer(worldIn, pos, state);
    }

    @Override
    public boolean shouldSideBeRendered(final BlockAccess worldIn, final BlockPos pos, final Facing side) {
        return side.getAxis() != Facing.Axis.Y;
    }

    @Override
    public void updateTick(final World worldIn, final BlockPos pos, final BlockState state, final Random rand) {
        // A locked diode keeps its variant. Lit with no input switches to unlit; lit with input
        // does nothing. Unlit always switches to lit, and if the input has already gone it queues
        // one more tick, so even a brief pulse lights it for a full delay before it turns off.
        if (!this.isLocked(worldIn, pos, state)) {
            final boolean shouldBePowered = this.shouldBePowered(worldIn, pos, state);
            if (this.powered && !shouldBePowered) {
                worldIn.setBlockState(pos, this.getUnpoweredState(state), 2);
            }
            else if (!this.powered) {
                worldIn.setBlockState(pos, this.getPoweredState(state), 2);
                if (!shouldBePowered) {
                    // The tick is queued for the lit variant's block, because that is what now
                    // sits at pos.
                    worldIn.updateBlockTick(pos, this.getPoweredState(state).getBlock(), this.getTickDelay(state), -1);
                }
            }
        }
    }

    public boolean canBlockStay(final World worldIn, final BlockPos pos) {
        // The block below must have a solid top surface; canPlaceBlockAt applies the same test.
        return World.hasSolidTopSurface(worldIn, pos.down());
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    @Override
    public boolean isAssociatedBlock(final Block other) {
        return this.isSameDiode(other);
    }

    public void notifyNeighbors(final World worldIn, BlockPos pos, final BlockState state) {
        final Facing facing = (Facing)state.getValue(FACING);
        pos = pos.offset(facing.getOpposite());
        worldIn.notifyBlockOfStateChange(pos, this);
        // The block behind and all of its neighbours are notified, except the one in direction
        // FACING, which is this diode itself.
        worldIn.notifyNeighborsOfStateExcept(pos, this, facing);
    }

    public boolean isSameDiode(final Block block) {
        // Both variants are derived from the default state, so a repeater matches either repeater
        // block but never a comparator.
        return block == this.getPoweredState(this.getDefaultState()).getBlock() || block == this.getUnpoweredState(this.getDefaultState()).getBlock();
    }

    @Override
    public void onBlockPlacedBy(final World worldIn, BlockPos pos, final BlockState state, final LivingEntity placer, final ItemStack stack) {
        if (this.shouldBePowered(worldIn, pos, state)) {
            // A one-tick update lets updateTick light a newly placed diode whose input is already
            // present.
            worldIn.scheduleUpdate(pos, this, 1);
        }
    }

    public int getTickDelay(final BlockState state) {
        return this.getDelay(state);
    }

    @Override
    public boolean canPlaceBlockAt(final World worldIn, final BlockPos pos) {
        return World.hasSolidTopSurface(worldIn, pos.down()) ? super.canPlaceBlockAt(worldIn, pos) : false;
    }

    public boolean canPowerSide(final Block block) {
        return block.canProvidePower();
    }

    public void updateState(final World worldIn, BlockPos pos, final BlockState state) {
        if (!this.isLocked(worldIn, pos, state)) {
            final boolean shouldBePowered = this.shouldBePowered(worldIn, pos, state);
            // Acts only when the current variant disagrees with the input and no tick is queued,
            // so repeated neighbour updates within one delay do not stack ticks.
            if (((this.powered && !shouldBePowered) || (!this.powered && shouldBePowered)) && !worldIn.isBlockTickPending(pos, this)) {
                // Priority is -3 when isFacingTowardsRepeater holds, otherwise -2 when switching
                // off and -1 when switching on.
                int priority = -1;
                if (this.isFacingTowardsRepeater(worldIn, pos, state)) {
                    priority = -3;
                    worldIn.updateBlockTick(pos, this, this.getDelay(state), priority);
                }
                else {
                    if (this.powered) {
                        priority = -2;
                    }
                    worldIn.updateBlockTick(pos, this, this.getDelay(state), priority);
                }
            }
        }
    }

    public boolean isPowered(final BlockState state) {
        return this.powered;
    }

    public static boolean isDiode(final Block block) {
        // Asking both unlit variants is enough, because isSameDiode on either also matches its lit
        // twin.
        return Blocks.UNPOWERED_REPEATER.isSameDiode(block) || Blocks.UNPOWERED_COMPARATOR.isSameDiode(block);
    }

    /**
     * Never locked here; subclasses may override this.
     */
    public boolean isLocked(final BlockAccess worldIn, final BlockPos pos, final BlockState state) {
        return false;
    }

    @Override
    public BlockLayer getBlockLayer() {
        return BlockLayer.CUTOUT;
    }

    /**
     * Left empty, so only scheduled ticks change the state.
     */
    @Override
    public void randomTick(final World worldIn, final BlockPos pos, final BlockState state, final Random rand) {
    }

    public boolean shouldBePowered(final World worldIn, final BlockPos pos, final BlockState state) {
        return this.calculateInputStrength(worldIn, pos, state) > 0;
    }

    @Override
    public void onNeighborBlockChange(final World worldIn, final BlockPos pos, final BlockState state, final Block neighborBlock) {
        // Without support, the block drops as an item, becomes air, and notifies the neighbours of
        // every adjacent position, so its lost output spreads.
        if (this.canBlockStay(worldIn, pos)) {
            this.updateState(worldIn, pos, state);
        }
        else {
            this.dropBlockAsItem(worldIn, pos, state, 0);
            worldIn.setBlockToAir(pos);
            Facing[] values;
            for (int length = (values = Facing.values()).length, i = 0; i < length; ++i) {
                final Facing facing = values[i];
                worldIn.notifyNeighborsOfStateChange(pos.offset(facing), this);
            }
        }
    }

    @Override
    public BlockState onBlockPlaced(final World worldIn, final BlockPos pos, final Facing facing, final float hitX, final float hitY, final float hitZ, final int meta, final LivingEntity placer) {
        // FACING is set opposite the placer's horizontal facing: a player looking north places one
        // facing south, which then reads its input from the south.
        return this.getDefaultState().withProperty(FACING, placer.getHorizontalFacing().getOpposite());
    }

    // Throws any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast erases to Throwable, so no throws clause is needed; the
        // RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
