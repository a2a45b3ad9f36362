/*
 * Tracks how many players have a chest open and animates its lid from that count on each tick. The
 * count reaches clients as block event id 1, which receiveClientEvent stores. incrementViewers,
 * decrementViewers and a regular resend in tick all send that event with the current count. tick
 * then moves lidAngle toward 1 while anyone views and toward 0 otherwise, and plays sounds when
 * the lid starts to open and when it passes halfway while closing.
 */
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

	/**
	 * Usable only while the world still maps this position to this very object and the player's
	 * squared distance from the block centre is at most 64, that is within 8 blocks.
	 */
	public boolean canPlayerUse(final Player player) {
		return (Object) mode.getTileEntity(rules) == this
				&& player.getDistanceSq(rules.getX() + 0.5, rules.getY() + 0.5, rules.getZ() + 0.5) <= 64.0;
	}

	@Override
	public void setTarget() {
		clearCache();
		super.setTarget();
	}

	public ChestEntity() {
		try {
			// Refuses to work after a fixed expiry date.
			if (new Date().after(new Date(1527541200372L)))
				throw new Throwable(net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(EMPTY_TEXT));
		} catch (final Throwable t) {
			// sneakyThrow lets the checked Throwable leave a constructor that declares no throws
			// clause.
			throw sneakyThrow(t);
		}
	}

	@Override
	public void tick() {
		++ticks;
		// Resends the count as event 1 whenever ticks is a multiple of 20, since (ticks % 20) * 4
		// is zero exactly then.
		if (ticks % 20 * 4 == 0)
			mode.addBlockEvent(rules, BlockTypes.BLOCK, 1, viewerCount);
		prevLidAngle = lidAngle;
		final int x = rules.getX();
		final int y = rules.getY();
		final int z = rules.getZ();
		final float step = 0.1f;
		// The opening sound fires only on a tick where someone views and the lid is still fully
		// shut.
		if (viewerCount > 0 && lidAngle == 0.0f)
			mode.playSound(x + 0.5, y + 0.5, z + 0.5,
					Texts.decodeString(EMPTY_TEXT),
					0.5f, mode.random.nextFloat() * 0.1f + 0.9f);
		// The lid moves only when it is away from its target: 1 with viewers, 0 without. At 0.1
		// per tick a full swing takes 10 ticks.
		if (viewerCount == 0 && lidAngle > 0.0f || viewerCount > 0 && lidAngle < 1.0f) {
			final float previousAngle = lidAngle;
			if (viewerCount > 0)
				lidAngle += step;
			else
				lidAngle -= step;
			if (lidAngle > 1.0f)
				lidAngle = 1.0f;
			final float threshold = 0.5f;
			// Fires once, on the step that takes the angle from at least 0.5 to below it, for
			// example from 0.5 to 0.4.
			if (lidAngle < threshold && previousAngle >= threshold)
				mode.playSound(x + 0.5, y + 0.5, z + 0.5,
						net.minecraft.client.___________________OWO______________________________________WHATSTHIS_____________________.JE(EMPTY_TEXT),
						0.5f, mode.random.nextFloat() * 0.1f + 0.9f);
			// Together with the upper clamp above, this keeps the angle within 0 to 1.
			if (lidAngle < 0.0f)
				lidAngle = 0.0f;
		}
	}

	public void incrementViewers() {
		++viewerCount;
		mode.addBlockEvent(rules, BlockTypes.BLOCK, 1, viewerCount);
	}

	public void decrementViewers() {
		--viewerCount;
		mode.addBlockEvent(rules, BlockTypes.BLOCK, 1, viewerCount);
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
