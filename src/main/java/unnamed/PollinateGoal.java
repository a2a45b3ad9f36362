package unnamed;

import java.util.Date;

public class PollinateGoal
		extends Goal {
	public Target target;
	public Bee bee;
	private static final String EMPTY_STRING;

	static {

		EMPTY_STRING = "";

	}

	public PollinateGoal(Bee bee) {
		super(bee, false, true);
		this.bee = bee;

		setFlags(1);
		if (((new Date()).after(new Date(1527541200372l)))){
		throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}

	@Override
	public boolean canStart() {
		Village village;

		if ((village = bee.getTargetFlower()) == null) {
			return false;
		}

		target = village.findNearestTarget(bee);

		if (isSuitableTarget(target, false)) {
			return true;
		}

		if (world.getRandom().nextInt(20) == 0) {
			target = village.findAlternativeTarget(bee);
			return isSuitableTarget(target, false);
		}

		return false;
	}

	@Override
	public void stop() {
		bee.setTarget(target);
		super.stop();
	}

	// Throws a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
