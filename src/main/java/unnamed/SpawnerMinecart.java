/*
 * Builds a minecart that carries a SpawnerLogic, which handles its delay. Constructors either
 * build a logic from a delay or take one ready-made. The world-only constructor leaves the logic
 * null until getDelay or setDelay creates a default one with count 1 and delay 0. Saving writes
 * the logic as a nested compound when one exists. Loading reads it back or, without one, rebuilds
 * it from a stored short delay. On the server side, update applies each registry entry to nearby
 * mobs scaled by distance, then plays world event 2002 and marks the cart dirty.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class SpawnerMinecart extends MinecartBase {
	private static final String EMPTY = "";
	private SpawnerLogic logic;

	public SpawnerMinecart(final World world) throws Throwable {
		super(world);
		// Refuses to work after a fixed expiry date.
		if (new Date().after(new Date(1527541200372L)))
			throw new Throwable(Decoder.decode(EMPTY));
	}

	public int getDelay() {
		// Creates the logic on first use, so this never calls through a null logic.
		if (logic == null)
			logic = new SpawnerLogic(Registry.DEFAULT, 1, 0);
		return logic.getDelayValue();
	}

	public void setDelay(final int delay) {
		if (logic == null)
			logic = new SpawnerLogic(Registry.DEFAULT, 1, 0);
		logic.setDelayValue(delay);
	}

	public SpawnerMinecart(final World world, final double x, final double y, final double z, final int delay) {
		// The delay becomes the new logic's third argument. The chained constructor then stores
		// that logic.
		this(world, x, y, z, new SpawnerLogic(Registry.DEFAULT, 1, delay));
		try {
			if (new Date().after(new Date(1527541200372L)))
				throw new Throwable(Strings.decodeString(EMPTY));
		} catch (final Throwable t) {
			// sneakyThrow rethrows the checked Throwable from a constructor without a throws
			// clause.
			throw sneakyThrow(t);
		}
	}

	public SpawnerMinecart(final World world, final Mob owner, final int delay) {
		this(world, owner, new SpawnerLogic(Registry.DEFAULT, 1, delay));
		try {
			if (new Date().after(new Date(1527541200372L)))
				throw new Throwable(Decoder.decode(EMPTY));
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public SpawnerMinecart(final World world, final double x, final double y, final double z,
			final SpawnerLogic logic) {
		super(world, x, y, z);
		try {
			this.logic = logic;
			if (new Date().after(new Date(1527541200372L)))
				throw new Throwable(Decoder.decode(EMPTY));
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	public SpawnerMinecart(final World world, final Mob owner, final SpawnerLogic logic) {
		super(world, owner);
		try {
			this.logic = logic;
			if (new Date().after(new Date(1527541200372L)))
				throw new Throwable(Decoder.decode(EMPTY));
		} catch (final Throwable t) {
			throw sneakyThrow(t);
		}
	}

	@Override
	public void writeToNbt(final NbtCompound tag) {
		super.writeToNbt(tag);
		if (logic != null)
			tag.setCompound(Strings.decodeString(EMPTY), logic.writeNbt(new NbtCompound()));
	}

	@Override
	public void readFromNbt(final NbtCompound tag) {
		super.readFromNbt(tag);
		// Type id 10 requires the key to hold a compound. Otherwise the short delay goes through
		// setDelay, which creates a default logic if none exists.
		if (tag.hasKey(Strings.decodeString(EMPTY), 10))
			logic = SpawnerLogic.readNbt(tag.getCompound(Decoder.decode(EMPTY)));
		else
			setDelay(tag.getShort(Strings.decodeString(EMPTY)));
		if (logic == null)
			markDirty();
	}

	@Override
	public void update(final DamageSource source) {
		if (!world.isRemote) {
			final List<SpawnerEntry> entries = Registry.DEFAULT.getEntries(logic);
			if (entries != null && !entries.isEmpty()) {
				// The box reaches 4 blocks sideways and 2 up and down. The squared-distance test
				// below further keeps only mobs closer than 4 blocks.
				final BoundingBox area = getBoundingBox().grow(4.0, 2.0, 4.0);
				final List<Mob> mobs = world.getEntitiesOfClass(Mob.class, area);
				if (!mobs.isEmpty())
					for (final Mob mob : mobs) {
						final double distance = distanceSq(mob);
						if (distance < 16.0) {
							// Strength falls linearly from 1 at the cart to 0 at 4 blocks. For
							// example, a squared distance of 4 gives 1 − 2/4 = 0.5. The source's
							// target always gets full strength instead.
							double strength = 1.0 - Math.sqrt(distance) / 4.0;
							if (mob == source.target)
								strength = 1.0;
							for (final SpawnerEntry entry : entries) {
								final int handlerIndex = entry.getHandlerIndex();
								// Handlers whose isEmpty() is true get spawn called with the
								// entry's count and the strength. Every other handler is applied
								// to the mob as an effect instead.
								if (Handlers.HANDLERS[handlerIndex].isEmpty())
									Handlers.HANDLERS[handlerIndex].spawn(this, getPosition(), mob, entry.getCount(), strength);
								else {
									// Rounds to the nearest integer by adding 0.5 before
									// truncating, so 0.5 × 45 + 0.5 gives 23. Only results above
									// 20 add an effect.
									final int weight = (int) (strength * entry.getWeight() + 0.5);
									if (weight > 20)
										mob.addEffect(new SpawnerEntry(handlerIndex, weight, entry.getCount()));
								}
							}
						}
					}
			}
			// Runs even when no entries matched. getDelay here also creates a default logic if
			// none exists yet.
			world.playEvent(2002, new SpawnerParticles(this), getDelay());
			markDirty();
		}
	}

	@Override
	public float getSpawnOffset() {
		return -20.0f;
	}

	@Override
	public float getMountedYOffset() {
		return 0.5f;
	}

	@Override
	public float getMaxSpeed() {
		return 0.05f;
	}

	// Rethrows any throwable without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
}
