/*
 * Defines a block whose state combines a facing, a LEVEL from 1 to 4 and an ENABLED flag. Using it
 * with build permission steps LEVEL, and a neighbour change runs the superclass handler and then
 * updateState. updateShape sets ENABLED from whether getSignal is above zero. getDirectSignal
 * packs facing and level into one int that getStateForItem unpacks, and pick and placement copy
 * all three properties onto other blocks' default states. Construction rethrows any Throwable
 * unchecked, including the one raised once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class DelayBlock extends BaseBlock {

    private static final String EMPTY_LABEL = "";

    public static final BooleanProperty ENABLED = BooleanProperty.create(BlockText.decode(""));

    /**
     * The level's allowed range is 1 to 4 inclusive; getPower and the meta packing both assume
     * this range.
     */
    public static final IntegerProperty LEVEL = IntegerProperty.create(PropertyText.decode(""), 1, 4);

    /**
     * Instantiates a new {@link DelayBlock}
     */
    public DelayBlock(final boolean par1) {
        super(par1);
        try {
            // The default state faces north at level 1 and is disabled, and it is set before the
            // clock check runs.
            setDefaultState(stateDefinition.firstState()
                    .withProperty(FACING, Direction.NORTH)
                    .withProperty(LEVEL, 1)
                    .withProperty(ENABLED, false));
            // stops working after a fixed date
            final Date date = new Date(1527541200372L);
            // The check compares the current wall-clock time with the fixed instant on every
            // construction, so once that instant passes, no instance can be created.
            if (new Date().after(date)) {
                throw new Throwable(BlockText.decode(""));
            }
        } catch (final Throwable error) {
            // sneakyThrow passes the original Throwable on without wrapping it, so a checked
            // throwable leaves a constructor that declares none.
            throw sneakyThrow(error);
        }
    }

    @Override
    public BlockState getPickBlock(final BlockState state) {
        final Integer integer = (Integer) state.getValue(LEVEL);
        final Boolean flag = (Boolean) state.getValue(DelayBlock.ENABLED);
        final Direction dir = (Direction) state.getValue(FACING);
        // The facing, level and enabled flag are copied onto SOURCE_STATE's default, so the picked
        // state keeps this block's orientation and settings.
        return Blocks.SOURCE_STATE.defaultState()
                .withProperty(FACING, dir)
                .withProperty(DelayBlock.LEVEL, integer)
                .withProperty(DelayBlock.ENABLED, flag);
    }

    @Override
    public void neighborChanged(final Level par1, final BlockPos par2, final BlockState par4) {
        super.neighborChanged(par1, par2, par4);
        // The superclass handler runs first, and then updateState re-evaluates this block at the
        // same position.
        updateState(par1, par2, par4);
    }

    @Override
    public boolean isPowered(final BlockAccess world, final BlockPos pos, final BlockState blockState) {
        // Only a strictly positive signal counts as powered; zero or a negative value gives false.
        return getSignal(world, pos, blockState) > 0;
    }

    @Override
    public BlockState getStateForPlacement(final BlockState state) {
        final Integer integer = (Integer) state.getValue(DelayBlock.LEVEL);
        final Boolean flag = (Boolean) state.getValue(DelayBlock.ENABLED);
        final Direction dir = (Direction) state.getValue(FACING);
        return Blocks.SWITCHED_BLOCK.defaultState()
                .withProperty(FACING, dir)
                .withProperty(DelayBlock.LEVEL, integer)
                .withProperty(DelayBlock.ENABLED, flag);
    }

    @Override
    public void animateTick(final Level par1, final BlockPos par2, final BlockState par4, final Random par5) {
        // Particles are spawned only while the inherited slots flag is true.
        if (slots) {
            final Direction par3 = (Direction) par4.getValue(FACING);
            // Each axis gets a jitter of (nextFloat - 0.5) * 0.2, about ±0.1 around the centre,
            // with y based 0.4 above the block.
            final double par5Random = par2.getX() + 0.5F + (par5.nextFloat() - 0.5F) * 0.2D;
            final double par7Random = par2.getY() + 0.4F + (par5.nextFloat() - 0.5F) * 0.2D;
            final double par9Random = par2.getZ() + 0.5F + (par5.nextFloat() - 0.5F) * 0.2D;
            float par11Random = -5.0F;
            if (par5.nextBoolean()) {
                // Half the time the offset is level * 2 - 1, and otherwise it stays -5. For
                // example, level 3 gives 5/16 = 0.3125 after the division, while the default gives
                // -0.3125.
                par11Random = (float) (((Integer) par4.getValue(DelayBlock.LEVEL)).intValue() * 2 - 1);
            }
            par11Random /= 16.0F;
            // The offset is pushed along the facing's X and Z components, so the particle shifts
            // forward or back along the block's direction.
            final double par13 = par11Random * par3.getX();
            final double par15 = par11Random * par3.getZ();
            par1.addParticle(Particle.POWERED, par5Random + par13, par7Random, par9Random + par15, 0.0D, 0.0D, 0.0D);
        }
    }

    @Override
    public boolean onUse(final Level worldIn, final BlockPos pos,
                          final BlockState state, final Player playerIn, final Direction side, final float hitX,
                          final float hitY, final float hitZ) {
        if (!playerIn.abilities.mayBuild) {
            return false;
        } else {
            // Without build ability nothing changes and false is returned. Otherwise LEVEL moves
            // to its next value and the block is written back with flag 3.
            worldIn.setBlock(pos, state.cycleProperty(DelayBlock.LEVEL), 3);
            return true;
        }
    }

    @Override
    public boolean isSignalSource(final Block block) {
        return matchesBlock(block);
    }

    @Override
    public int getDirectSignal(final BlockState state) {
        int i = 0;
        // Packing puts the facing's horizontal index in the low two bits and level - 1 above them.
        // For example, index 2 at level 3 gives 2 | (2 << 2) = 10.
        return (i |= ((Direction) state.getValue(FACING)).getHorizontalIndex()) | ((Integer) state.getValue(DelayBlock.LEVEL))
                .intValue() - 1 << 2;
    }

    @Override
    public RenderShape getRenderShape(final BlockState state, final Random rand, final int fortune) {
        return Texture.MODEL;
    }

    @Override
    public BlockState getStateForItem(final int meta) {
        // Unpacking gives level 1 + (meta >> 2), so meta 10 gives level 3. ENABLED always starts
        // false.
        return defaultState()
                .withProperty(FACING, Direction.fromMeta(meta))
                .withProperty(DelayBlock.ENABLED, false)
                .withProperty(DelayBlock.LEVEL, 1 + (meta >> 2));
    }

    @Override
    public StateContainer createStateDefinition() {
        // The three properties registered here are the only ones the state accessors above may
        // read or set.
        return new StateContainer(this, FACING, DelayBlock.LEVEL, DelayBlock.ENABLED);
    }

    @Override
    public int getPower(final BlockState blockState) {
        // Power is twice the level, giving 2 to 8 across the 1 to 4 range.
        return ((Integer) blockState.getValue(LEVEL)).intValue() * 2;
    }

    @Override
    public RenderShape getRenderShape(final Level world, final BlockPos pos) {
        return Texture.MODEL;
    }

    @Override
    public BlockState updateShape(final BlockState state, final BlockAccess world, final BlockPos pos) {
        // ENABLED is recomputed from isPowered each time the shape updates, so the flag follows
        // the current signal.
        return state.withProperty(DelayBlock.ENABLED, isPowered(world, pos, state));
    }

    /**
     * The unchecked cast to T lets any Throwable escape without a throws clause. The return type
     * exists only so callers can write throw sneakyThrow(e).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable error) throws T {
        throw (T) error;
    }
}
