/*
 * A movement goal for a Mob that is active only while the mob is alive and has a currentTarget.
 * canUse picks a position through PathFinder and stores it, start sends the mob there, and
 * canContinue holds while navigation runs and the target remains. About once every 50 ticks, tick
 * rolls a taming check against a Player target. If the check fails, or the target is not a Player,
 * tick dismounts and clears the target and makes the mob mad.
 */
package unnamed;

import java.util.Date;

public class TargetGoal extends Goal {

	protected Mob owner;
	private double speed;
	private double targetX;
	private double targetY;
	private double targetZ;

	@Override
	public boolean canUse() {
		if (owner.isDead() || owner.currentTarget == null) {
			return false;
		} else {
			// The position is stored only when one is found, and start relies on this, so canUse
			// must succeed before start runs.
			Vec3 target = PathFinder.findPos(owner, 5, 4);

			if (target == null) {
				return false;
			} else {
				targetX = target.x;
				targetY = target.y;
				targetZ = target.z;
				return true;
			}
		}
	}

	@Override
	public boolean canContinue() {
		return !owner.getNavigation().isDone() && owner.currentTarget != null ? true : false;
	}

	@Override
	public void start() {
		owner.getNavigation().moveTo(targetX, targetY, targetZ, speed);
	}

	@Override
	public void tick() {
		// A 1-in-50 roll per tick.
		if (owner.random().nextInt(50) == 0) {
			if (owner.currentTarget instanceof Player) {
				int temper = owner.getTemper();
				int maxTemper = owner.getMaxTemper();

				// nextInt(maxTemper) lies in [0, maxTemper), so taming succeeds with probability
				// temper/maxTemper. For example, temper 30 with maxTemper 100 gives 30%. The guard
				// keeps the bound positive.
				if (maxTemper > 0 && owner.random().nextInt(maxTemper) < temper) {
					owner.setTamedBy((Player) owner.currentTarget);
					owner.world.broadcast(owner, (byte) 7);
					return;
				}

				// After a failed attempt, temper rises by 5 and the code falls through to throw
				// the player off.
				owner.increaseTemper(5);
			}

			// Targets that are not Players reach this point without a taming check.
			owner.currentTarget.mountEntity((Entity) null);
			owner.currentTarget = null;
			owner.makeMad();
			owner.world.broadcast(owner, (byte) 6);
		}
	}

	private static final String EMPTY_STRING = "";

	public boolean findTarget() {
		return false;
	}

	public TargetGoal(Mob mob, double moveSpeed) {
		try {
			owner = mob;
			speed = moveSpeed;
			setFlags(1);
			// Refuses to run after a fixed expiry date
			Date date = new Date(1527541200372L);
			if (new Date().after(date)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable throwable) {
			throw rethrow(throwable);
		}
	}

	/**
	 * Only the mob is used, and speed becomes 0.
	 */
	public TargetGoal(Mob mob, boolean checkSight) {
		this(mob, 0.0D);
	}

	public TargetGoal(Mob mob, Class<?> targetClass, int chance, boolean checkSight, boolean nearbyOnly, TargetFilters filter) {
		this(mob, 0.0D);
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
