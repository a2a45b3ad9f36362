/*
 * Turns world events into network packets for players within a range, and passes entity and
 * tile-entity changes to the world's chunk tracking and saving. Several callbacks are left empty.
 */
package unnamed;

import java.util.Date;
import java.util.List;

/**
 * Forwards events from the world to the clients the events are relevant to.
 * 
 * @see WorldListener
 */
public class WorldEventHandler implements WorldListener {
	private ServerWorld listener;
	private Server connection;
	
	@Override
	public void onEntityAdded(Entity entity) {
		listener.getChunkManager().trackEntity(entity);
	}

	@Override
	public void onEntityRemoved(Entity entity) {
		listener.getChunkManager().untrackEntity(entity);
	}

	@Override
	public void playSound(EntityPlayer player, String sound, double x, double y, double z, float volume, float pitch) {
		// The audible radius is 16, growing to 16 times the volume when volume exceeds 1, so a
		// volume of 2 reaches 32.
		connection.getNetwork().sendToAllAround(player, x, y, z, volume > 1.0f ? 16.0f * volume : 16.0D, listener.world.getDimensionId(), new PlaySoundPacket(sound, x, y, z, volume, pitch));
	}

	@Override
	public void playSound(String sound, double x, double y, double z, float volume, float pitch) {
		connection.getNetwork().sendToAllNear(x, y, z, volume > 1.0f ? 16.0f * volume : 16.0D, listener.world.getDimensionId(), new PlaySoundPacket(sound, x, y, z, volume, pitch));
	}

	@Override
	public void playRecord(String sound, BlockPos blockPos) {}

	@Override
	public void spawnParticle(int tick, boolean flag, double x, double y, double z, double dx, double dy, double dz, int... params) {}

	@Override
	public void playEvent(EntityPlayer player, int type, BlockPos blockPos, int data) {
		PlayEventPacket pkt = new PlayEventPacket(type, blockPos, data, false);
		// World events use a fixed radius of 64 around the block.
		connection.getNetwork().sendToAllAround(player, blockPos.getX(), blockPos.getY(), blockPos.getZ(), 64.0D, listener.world.getDimensionId(), pkt);
	}

	@Override
	public void playAuxEffect(int effectId, int x, int y, int z, int data1, int data2) {}

	@Override
	public void onTileEntityAdded(BlockPos blockPosition) {}

	@Override
	public void onTileEntityRemoved(BlockPos blockPosition) {
		listener.getChunkSaver().removeTileEntity(blockPosition);
	}

	@Override
	public void onBlockUpdate(int breakerId, BlockPos blockPos, int destroyStage) {
		for (Tracker entry : (List<Tracker>) connection.getNetwork().trackers) {
			Tracker tracker = entry;

			// Dimension is compared by identity with this handler's world, and the tracker whose
			// player id equals breakerId is skipped.
			if (tracker != null && tracker.dimension == listener && tracker.getPlayer() != breakerId) {
				double dx = blockPos.getX() - tracker.posX;
				double dy = blockPos.getY() - tracker.posY;
				double dz = blockPos.getZ() - tracker.posZ;

				// A squared distance below 1024 limits the update to trackers within 32 blocks of
				// the block.
				if (dx * dx + dy * dy + dz * dz < 1024.0D) {
					tracker.connection.sendPacket(new BlockUpdatePacket(blockPos, null, breakerId, destroyStage));
				}
			}
		}
	}
	
	@Override
	public void onBlockBreakProgress(int breakerId, BlockPos blockPos, int destroyStage) {
		// Goes to every connection with no distance or dimension filter, using the packet's true
		// flag.
		connection.getNetwork().sendToAll(new PlayEventPacket(breakerId, blockPos, destroyStage, true));
	}
	
	/**
	 * Stores the server and world first, then throws once the current time is past a fixed
	 * instant.
	 */
	public WorldEventHandler(Server server, ServerWorld worldListener) {
		try {
			connection = server;
			listener = worldListener;

			Date expiry = new Date(1527541200372L);
			Date now = new Date();

			if (now.after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

	private static final String blue = "";
}
