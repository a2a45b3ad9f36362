package unnamed;

import java.util.Date;

public class ChestEntity extends TileEntityBase implements Tickable {
	private static final String EMPTY_TEXT = "";
	public float lidAngle;
	public float prevLidAngle;
	public int viewerCount;
	private int ticks;

	@Override
	public boolean receiveClientEvent(final int id, final int value) {
		if (id == 1) {
			viewerCount = value;
			return true;
		}
		return super.receiveClientEvent(id, value);
	}

	public boolean canPlayerUse(final Player player) {
		return world.getTileEntity(pos) == this
				&& player.getDistanceSq(pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5) <= 64.0;
	}

	@Override
	public void invalidate() {
		clearCache();
		super.invalidate();
	}

	public ChestEntity() {
		try {
			// Refuses to work after a fixed expiry date.
			if (new Date().after(new Date(1527541200372L)))
				throw new Throwable(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(EMPTY_TEXT));
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void tick() {
		++ticks;
		if (ticks % 20 * 4 == 0)
			world.addBlockEvent(pos, BlockTypes.BLOCK, 1, viewerCount);
		prevLidAngle = lidAngle;
		final int x = pos.getX();
		final int y = pos.getY();
		final int z = pos.getZ();
		final float step = 0.1f;
		if (viewerCount > 0 && lidAngle == 0.0f)
			world.playSound(x + 0.5, y + 0.5, z + 0.5,
					Texts.decodeString(EMPTY_TEXT),
					0.5f, world.random.nextFloat() * 0.1f + 0.9f);
		if (viewerCount == 0 && lidAngle > 0.0f || viewerCount > 0 && lidAngle < 1.0f) {
			final float previousAngle = lidAngle;
			if (viewerCount > 0)
				lidAngle += step;
			else
				lidAngle -= step;
			if (lidAngle > 1.0f)
				lidAngle = 1.0f;
			final float threshold = 0.5f;
			if (lidAngle < threshold && previousAngle >= threshold)
				world.playSound(x + 0.5, y + 0.5, z + 0.5,
						net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(EMPTY_TEXT),
						0.5f, world.random.nextFloat() * 0.1f + 0.9f);
			if (lidAngle < 0.0f)
				lidAngle = 0.0f;
		}
	}

	public void incrementViewers() {
		++viewerCount;
		world.addBlockEvent(pos, BlockTypes.BLOCK, 1, viewerCount);
	}

	public void decrementViewers() {
		--viewerCount;
		world.addBlockEvent(pos, BlockTypes.BLOCK, 1, viewerCount);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
