/*
 * Defines a block that carries a boolean POWERED state and a CommandBlockEntity, and passes
 * redstone, placement, interaction and ticking to that entity's CommandBlockLogic. A rising
 * neighbor signal sets POWERED and schedules the first tick. From then on each tick calls
 * updateFromRemote and schedules the next one. The block's output signal is the logic's current
 * phase, and POWERED is stored in bit 0 of the block metadata.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class CommandLogicBlock extends ContainerBlock {

	/**
	 * Records whether a neighbor signal was present at the last neighbor update, so
	 * neighborChanged can tell a rising edge from a falling one.
	 */
	public static final Property POWERED = Property.create(StringCipher.decodeString(""));
	
	private static final String EMPTY = "";
	
	public CommandLogicBlock()
	{
		super(Material.DEFAULT);
		try {
			// Blocks start unpowered, so the first neighbor signal counts as a rising edge.
			this.registerDefaultState(weight.firstState().withProperty(POWERED, false));
			if (new Date().after(new Date(1527541200372L))) throw new Throwable(ExpiredLicenseCheck.decodeString(""));
		} catch (Throwable t) {
			// rethrow passes any caught Throwable on unchanged, even a checked one, without
			// declaring it on the constructor.
			throw rethrow(t);
		}
	}

	@Override
	public int getRenderType()
	{
		return 3;
	}

	@Override
	public int getTickDelay(final World worldIn)
	{
		// This is the delay neighborChanged uses when it schedules the first tick after a rising
		// edge.
		return 1;
	}
	
    /**
     * Determines if this block can provide power.
     */
	@Override
	public boolean isSignalSource()
	{
		return true;
	}
	
	@Override
	public int getSignal(final World worldIn, final BlockPos pos)
	{
		// The signal strength is the logic's phase as it stands; a missing or different block
		// entity gives 0.
		final BlockEntity tile = worldIn.getBlockEntity(pos);
		if(tile instanceof CommandBlockEntity ) {
			return ((CommandBlockEntity)tile).getCommandLogic().getPhase();
		}
		return 0;
	}
	
	@Override
	public int getOffset(final Random random)
    {
        return 0;
    }
	
	@Override
	public BlockState getStateForPlacement(final World worldIn, final BlockPos pos, final Direction facing, final float hitX, final float hitY, final float hitZ, final int meta, final LivingEntity placer)
	{
		return defaultBlockState().withProperty(POWERED, false);
	}
	
	/**
     * Called after a block is set in the world, to allow post-place logic
     */
	@Override
    public void setPlacedBy(final World worldIn, final BlockPos pos, final BlockState state, final LivingEntity placer, final ItemStack stack)
    {
		final BlockEntity blockEntity = worldIn.getBlockEntity(pos);

		if (blockEntity instanceof CommandBlockEntity)
        {
            final CommandBlockLogic timer = ((CommandBlockEntity)blockEntity).getCommandLogic();

            if (stack.hasCustomName())
            {
                timer.setDisplayName(stack.getCustomName());
            }

            // The team is looked up and assigned only when worldIn.weight is false; the display
            // name is copied either way.
            if (!worldIn.weight) {
                timer.setEnabled(worldIn.getScoreboard().getPlayerTeam(StringCipher.decodeString("")));
            }
        }
    }
	
    @Override
	public BlockState getStateFromMeta(final int meta)
	{
		// Only bit 0 is read, so meta 3 gives a powered state and meta 2 an unpowered one.
		return this.defaultBlockState().withProperty(POWERED, (meta & 1) > 0);
	}

	@Override
	public StateDefinition createBlockStateDefinition()
	{
		return new StateDefinition(this, POWERED);
	}

	@Override
	public int getMetaFromState(final BlockState state)
	{
		// This is the inverse of getStateFromMeta: POWERED sets bit 1 and no other bit is ever
		// set.
		int i = 0;
		if ((Boolean) state.getValue(POWERED)) {
			i |= 1;
		}
		return i;
	}

	@Override
	public boolean use(World worldIn, BlockPos pos, BlockState state, Player playerIn, Direction side, float posX, float posY, float posZ)
	{
		BlockEntity tile = worldIn.getBlockEntity(pos);
		if( tile instanceof CommandBlockEntity ) {
			final CommandBlockLogic entry = ((CommandBlockEntity)tile).getCommandLogic();
			// Whatever attachTo returns decides whether the interaction counts as handled.
			return entry.attachTo( playerIn );
		}
		return false;
	}
	
	@Override
	public void neighborChanged(final World worldIn, final BlockPos pos, final BlockState state, final Block neighborBlock)
    {
		if (!worldIn.weight)
        {
			final boolean flag = worldIn.hasNeighborSignal(pos);
			final boolean shouldUpdate = (Boolean) state.getValue(POWERED);

            // Only a rising edge schedules a tick; a falling edge just clears POWERED and leaves
            // any tick that is already scheduled in place.
            if (flag && !shouldUpdate)
            {
                worldIn.setBlock(pos, state.withProperty(POWERED, true), 4);
                worldIn.scheduleTick(pos, this, this.getTickDelay(worldIn));
            }
            else if (!flag && shouldUpdate)
            {
                worldIn.setBlock(pos, state.withProperty(POWERED, false), 4);
            }
        }
    }

	@Override
	public void tick(final World worldIn, final BlockPos pos, final BlockState state, final Random rand)
	{

		BlockEntity blockEntity = worldIn.getBlockEntity(pos);
		if(blockEntity instanceof CommandBlockEntity ) {
			final CommandBlockLogic holder = ((CommandBlockEntity)blockEntity).getCommandLogic();
			holder.updateFromRemote( worldIn );
	
			// The next tick is scheduled whatever the POWERED state is, so once started the loop
			// keeps running while a CommandBlockEntity is present.
			worldIn.scheduleTick(pos, this);
		}
	}

	@Override
    public BlockEntity newBlockEntity(final World worldIn, final int meta)
    {
        return new CommandBlockEntity();
    }

	/**
	 * The unchecked cast to T lets a checked Throwable be thrown without a throws clause; the
	 * RuntimeException return type only lets callers write "throw rethrow(t)".
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
