/*
 * Defines a non-opaque, non-full-cube block rendered as a model, with hardness 3 and a
 * BeaconEntity for its block entity. Placing it with a named item copies the name onto that
 * entity, and using it on the server opens the entity's GUI. Each tick refreshes the beacon and
 * queues block event 1 with parameter 0. scheduleUpdate starts a background BeaconBlockScanTask,
 * which posts BeaconBlockUpdateTask back to the server level for each beacon it finds below the
 * position. That task repeats the tick's refresh.
 */
package unnamed;

import java.util.Date;

public class BeaconBlock extends BaseBlock
{
	private static final String EMPTY = "";
	
	@Override
	public boolean isOpaque()
	{
		return false;
	}
	
	@Override
	public RenderType getRenderType()
	{
		return RenderType.MODEL;
	}
	
	public BeaconBlock()
	{
		super(Materials.BEACON_MATERIAL);
		try
		{
			setHardness(3.0F);
			setSoundType(SoundTypes.BEACON_SOUND);
			// refuses to be constructed after a fixed expiry date
			Date date = new Date(1527541200372L);
			if (new Date().after(date))
			{
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		}
		catch (Throwable thrown)
		{
			throw sneakyThrow(thrown);
		}
	}
	
	@Override
	public boolean isFullCube()
	{
		return false;
	}
	
	@Override
	public void setPlacedBy(final Level world, final BlockPos blockpos,
	final BlockState blockState,
	final LivingEntity ent, final ItemStack itemstack)
	{
		super.setPlacedBy(world, blockpos, blockState, ent, itemstack);
		if (itemstack.hasDisplayName())
		{
			// The instanceof check covers both a missing entity and one of another type.
			final BlockEntity entity = world.getBlockEntity(blockpos);
			if (entity instanceof BeaconEntity)
			{
				final BeaconEntity beaconEntity = (BeaconEntity) entity;
				beaconEntity.setCustomName(itemstack.getName());
			}
		}
	}
	
	@Override
	public RenderLayer getRenderLayer()
	{
		return RenderLayer.SOLID;
	}
	
	@Override
	public boolean use(final Level world, final BlockPos blockpos,
	final BlockState blockState, final Player ent,
	final Direction enumfacing, final float offX,
	final float offY, final float offZ)
	{
		// The client returns true without opening anything; the server also returns true even when
		// no BeaconEntity is found.
		if (world.isClientSide)
		{
			return true;
		}
		final BlockEntity entity = world.getBlockEntity(blockpos);
		if (entity instanceof BeaconEntity)
		{
			ent.openGui((BeaconEntity) entity);
		}
		return true;
	}
	
	@Override
	public void tick(final Level world, final BlockPos blockpos,
	final BlockState worldIn, final Block blockIn)
	{
		final BlockEntity entity = world.getBlockEntity(blockpos);
		if (entity instanceof BeaconEntity)
		{
			((BeaconEntity) entity).updateBeacon();
			// Block event 1 with parameter 0 follows each refresh, the same pair
			// BeaconBlockUpdateTask sends.
			world.addBlockEvent(blockpos, this, 1, 0);
		}
	}
	
	public static void scheduleUpdate(final Level world, final BlockPos pos)
	{
		// The scan runs on DOWNLOAD_EXECUTOR rather than the caller's thread; beacon updates reach
		// the level only through ServerLevel.submit in the scan task.
		Threads.DOWNLOAD_EXECUTOR.submit(new BeaconBlockScanTask(world, pos));
	}
	
	@Override
	public BlockEntity newBlockEntity(final Level worldIn, final int meta)
	{
		// meta is ignored; every call gives a new BeaconEntity.
		return new BeaconEntity();
	}
	
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
