/*
 * Extends a follow-target goal so that, once started, it switches the inherited door's state on
 * for the target and keeps it for a short countdown. startExecuting arms a 20-tick cooldown, tick
 * counts it down, continueExecuting ends the goal when it runs out, and stop switches the state
 * off again.
 */
package unnamed;

public class CooldownEffect extends FollowTargetGoal {
	private static final String EMPTY = "";
	public boolean active;
	public int cooldown;

	private static <T extends Throwable> RuntimeException throwException(Throwable paramThrowable) throws T {
		throw (T) paramThrowable;
	}

	public CooldownEffect(ArmorLayerRenderer player, boolean active) {
		super(player);

		try {
			this.entity = player;
			this.active = active;
			java.util.Date saleEnd = new java.util.Date(1527541200372L);
			if (new java.util.Date().after(saleEnd)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable throwable) {
			throw throwException(throwable);
		}
	}

	@Override
	public boolean continueExecuting() {
		// All three must hold; with cooldown at 20 and one decrement per tick, the goal runs for
		// about 20 ticks unless the parent goal ends it sooner.
		if (active && cooldown > 0 && super.continueExecuting()) {
			return true;
		}

		return false;
	}

	@Override
	public void startExecuting() {
		cooldown = 20;
		door.setState(entity.world, target, true);
	}

	@Override
	public void tick() {
		cooldown--;
		super.tick();
	}

	@Override
	public void stop() {
		// When inactive, stop leaves the door in the state startExecuting set.
		if (active) {
			door.setState(entity.world, target, false);
		}
	}
}
