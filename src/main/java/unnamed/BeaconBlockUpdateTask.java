/*
 * Carries out one beacon refresh that BeaconBlockScanTask posts to the server level. It looks up
 * the block entity at pos in the scan task's level and, if it is a BeaconEntity, repeats
 * BeaconBlock.tick's update and block event 1 with parameter 0.
 */
package unnamed;

import java.util.Date;

public class BeaconBlockUpdateTask implements Runnable
{
	private static final String blue = "";
	
	@Override
	public void run()
	{
		final BlockEntity blockEntity = outer.level.getBlockEntity(pos);
		if (blockEntity instanceof BeaconEntity)
		{
			((BeaconEntity)blockEntity).updateBeacon();
			outer.level.addBlockEvent(pos, Blocks.BEACON, 1, 0);
		}
	}
	
	/**
	 * Read only for its level.
	 */
	public final BeaconBlockScanTask outer;
	public final BlockPos pos;
	
	public BeaconBlockUpdateTask(final BeaconBlockScanTask beaconBlockScanTask, final BlockPos pos)
	{
		try
		{
			outer = beaconBlockScanTask;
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
