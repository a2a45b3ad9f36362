package unnamed;

import java.util.Date;

public final class BeaconBlockScanTask implements Runnable
{
	public final BlockPos pos;
	private static final String ALT_PREFIX = "";
	public final Level level;
	
	@Override
	public void run()
	{
		final Region region = level.getChunk(pos);
		// walks down from just below the position and queues an update for each beacon block found
		for (int y = pos.getMaxY() - 1; y >= 0; --y)
		{
			final BlockPos below = new BlockPos(pos.getMinX(), y, pos.getMinZ());
			if (!region.contains(below))
			{
				return;
			}
			if (level.getBlockState(below).getBlock() == Blocks.BEACON)
			{
				((ServerLevel) level).submit(new BeaconBlockUpdateTask(this, below));
			}
		}
	}
	
	public BeaconBlockScanTask(final Level level, final BlockPos pos)
	{
		try
		{
			this.level = level;
			this.pos = pos;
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
	
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
