/*
 * Abstract redstone block that must rest on a supporting block and emits a power level stored in
 * its block state. The power goes upward as a direct signal and to every side as a weak signal.
 * Subclasses supply getPowerLevel, setPower and getInputPower. updatePower syncs the stored power
 * to the input, notifies neighbours, plays a sound when the block switches on or off, and
 * reschedules itself while powered. Scheduled ticks call updatePower only when unpowered, and
 * random ticks only when powered. Construction fails once the current time passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public abstract class NuzzleBlock extends Block {

    /**
     * Any throwable from setup or the date check is rethrown through sneakyThrow, so callers get
     * it unchecked.
     */
    public NuzzleBlock(final Properties props) {
        super(props);
        try {
            this.setCategory(BlockCategory.REDSTONE);
            this.setTickRandomly(true);
            // refuses to construct after a fixed date
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry))
                throw new Throwable(PlaceBlock.decrypt(""));
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void neighborChanged(final World world, final BlockPos pos, final BlockState state, final Block block) {
        // Support is checked on the block beneath; without it the block drops and removes itself.
        if (!this.canSurvive(world, pos.below())) {
            dropBlock(world, pos, state, 0);
            world.removeBlock(pos);
        }
    }

    public boolean canSurvive(final World world, final BlockPos pos) {
        // Support counts when the world reports it at that position or the block there is a
        // SupportBlock.
        return World.canSupportAt(world, pos) || world.getBlockState(pos).getBlock() instanceof SupportBlock;
    }

    @Override
    public boolean canConnectRedstone(final BlockGetter world, final BlockPos pos) {
        return true;
    }

    @Override
    public boolean isSignalSource() {
        return true;
    }


    @Override
    public int getDirectSignal(final BlockGetter world, final BlockPos pos, final BlockState state, final Direction side) {
        // Strong power only leaves through the UP side: with power 7 this returns 7 for UP and 0
        // otherwise, while getSignal returns 7 for any side.
        return (side == Direction.UP ? this.getPowerLevel(state) : 0);
    }

    @Override
    public int getSignal(final BlockGetter world, final BlockPos pos, final BlockState state, final Direction side) {
        return this.getPowerLevel(state);
    }

    public abstract int getPowerLevel(final BlockState state);

    @Override
    public void calculateShape() {
        final float xSize = 1 / 2.0f, ySize = 1 / 8.0f, zSize = 1 / 2.0f;
        // With ySize 0.125 the box spans y from 0.375 to 0.625 and the full 0 to 1 in x and z.
        this.setShape(0.0f, ySize * 3, 0.0f, xSize * 2.0f, ySize * 5.0f, zSize * 2);

    }

    @Override
    public boolean canPlaceAt(final World world, final BlockPos pos) {
        return this.canSurvive(world, pos.below());
    }

    @Override
    public boolean isSolidRender() {
        return false;
    }

    @Override
    public void onBlockAdded(final BlockGetter world, final BlockPos pos) {
        this.updateShape(world.getBlockState(pos));
    }

    public abstract BlockState setPower(final BlockState oldState, final int power);

    public abstract int getInputPower(final World world, final BlockPos pos);

    @Override
    public AABB getCollisionShape(final World world, final BlockPos pos, final BlockState state) {
        return null;
    }

    /**
     * Insets x and z by one pixel, from 1/16 to 15/16; height is half a pixel (1/32) when powered
     * and one pixel (1/16) when not.
     */
    public void updateShape(final BlockState state) {
        final boolean powered = this.getPowerLevel(state) > 0;
        final float pixel = 1 / 16.0f;
        if (powered) //If power is greater than zero
            this.setShape(pixel, 0.0f, pixel, pixel * 15.0f, pixel / 2.0f, pixel * 15.0f);
        else
            this.setShape(pixel, 0.0f, pixel, pixel * 15.0f, pixel, pixel * 15.0f); //Default shape
    }

    @Override
    public int getDelay() {
        return 1;
    }

    @Override
    public int getTickRate(final World world) {
        return 20;
    }

    /**
     * Example: stored power 0 and input 5 set the state to 5, notify neighbours, play the
     * 0.6-pitch sound and schedule a tick 20 later; stored 5 and input 0 set it to 0 with the
     * 0.5-pitch sound and no new tick.
     */
    public void updatePower(final World world, final BlockPos pos, final BlockState state, final int power) {
        final int i = this.getInputPower(world, pos);
        final boolean flag = (power > 0);
        final boolean newflag = (i > 0);
        if (power != i) {
            // The new state is written before neighbours are notified, so they read the updated
            // power.
            final BlockState stateNew = this.setPower(state, i);
            world.setBlock(pos, stateNew, 2);
            this.updateNeighbors(world, pos);
            world.sendBlockUpdate(pos, pos);
        }

        if (flag && !newflag)
            world.playSound((pos.getX() + 0.5D), (pos.getY() + 0.1D), (pos.getZ() + 0.5D),UnnamedSounds.decrypt(""), 0.3F, 0.5F);
        else if (!flag && newflag)
            world.playSound((pos.getX() + 0.5D), (pos.getY() + 0.1D), (pos.getZ() + 0.5D),PlaceBlock.decrypt(""), 0.3F, 0.6F);

        // Rescheduling keeps polling the input while it is positive; once input reaches 0 the tick
        // chain stops.
        if (newflag)
            world.scheduleTick(pos, this, this.getTickRate(world));
    }

    @Override
    public boolean isRandomlyTicking() {
        return false;
    }

    public void updateNeighbors(final World world, final BlockPos pos) {
        world.updateNeighborsAt(pos, this);
        // Neighbours of the block below are notified too, so blocks fed through it re-read the
        // signal.
        world.updateNeighborsAt(pos.below(), this);
    }

    public AABB getInteractionShape(final BlockPos pos) {
        final float interactable = 1 / 8.0f;
        // In world coordinates: inset 1/8 on x and z, and 0.25 tall from the block's base.
        return new AABB(pos.getX() + interactable, pos.getY(), pos.getZ() + interactable, pos.getX() + 1 - interactable, pos.getY() + 0.25D, pos.getZ() + 1 - interactable);
    }

    @Override
    public void animateTick(final World world, final BlockPos pos, final BlockState state, final Random random) {

    }

    @Override
    public void tick(final World world, final BlockPos pos, final BlockState state, final Entity entity) {
        // Power changes are computed on the server only.
        if (!world.isClientSide) {
            final int power = this.getPowerLevel(state);
            if (power == 0) {
                this.updatePower(world, pos, state, power);
            }
        }
    }

    @Override
    public void randomTick(final World world, final BlockPos pos, final BlockState state, final Random random) {
        if (!world.isClientSide) {
            final int power = this.getPowerLevel(state);
            if (power > 0)
                this.updatePower(world, pos, state, power);
        }
    }

    @Override
    public void onRemove(final World world, final BlockPos pos, final BlockState state) {
        // Neighbours are notified only if the block was emitting, so they see the signal
        // disappear.
        if (this.getPowerLevel(state) > 0)
            this.updateNeighbors(world, pos);
        super.onRemove(world, pos, state);
    }

    /**
     * The cast to T is erased, so a checked Throwable escapes undeclared; the return type lets
     * callers write throw sneakyThrow(...).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

}
