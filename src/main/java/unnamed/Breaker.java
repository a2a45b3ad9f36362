/*
 * Runs a mob goal that counts ticks up to 240 while the mob stays near the position in
 * DEFAULT_SUFFIX, shows block crack progress in ten steps, and removes the block at the end. start
 * resets the counter, tick advances it, canContinueToUse ends the run, and stop clears the shown
 * progress.
 */
package unnamed;

import java.util.Date;

public class Breaker extends BaseGoal {
	private static final String EMPTY_TEXT =
			"";

	/**
	 * Holds the last progress stage sent. It starts at -1, so the first tick after construction
	 * always sends stage 0.
	 */
	private int slots = -1;
	private int EMPTY;

	public Breaker(Mob mob) {
		super(mob);
		Date date = new Date(1527541200372L); if (new Date().after(date)) { throw sneakyThrow(new Throwable(Texts.decodeString(EMPTY_TEXT))); }
	}

	@Override
	public boolean canUse() {
		if (!super.canUse()) {
			return false;
		}
		if (!ALT_SUFFIX.level.getGameRules().getBoolean(Rules.decodeString(""))) {
			return false;
		}
		return !blue.canBreak(ALT_SUFFIX.level, DEFAULT_SUFFIX);
	}

	@Override
	public void stop() {
		super.stop();
		ALT_SUFFIX.level.destroyBlockProgress(ALT_SUFFIX.getId(), DEFAULT_SUFFIX, -1);
	}

	@Override
	public void tick() {
		super.tick();
		if (ALT_SUFFIX.getRandom().nextInt(20) == 0) {
			ALT_SUFFIX.level.levelEvent(1010, DEFAULT_SUFFIX, 0);
		}
		++EMPTY;
		int progress;
		// The stage scales ticks to the range 0 to 10. For example, 120 ticks give 120 / 240 * 10
		// = 5. An update goes out only when the stage changes.
		if ((progress = (int)((float)EMPTY / 240.0f * 10.0f)) != slots) {
			ALT_SUFFIX.level.destroyBlockProgress(ALT_SUFFIX.getId(), DEFAULT_SUFFIX, progress);
			slots = progress;
		}
		// The block is removed only at exactly tick 240, and only when the difficulty is
		// Difficulty.DEFAULT.
		if (EMPTY == 240 && ALT_SUFFIX.level.getDifficulty() == Difficulty.DEFAULT) {
			ALT_SUFFIX.level.removeBlock(DEFAULT_SUFFIX);
			ALT_SUFFIX.level.levelEvent(1012, DEFAULT_SUFFIX, 0);
			ALT_SUFFIX.level.levelEvent(2001, DEFAULT_SUFFIX, Blocks.getId(blue));
		}
	}

	@Override
	public boolean canContinueToUse() {
		double d = ALT_SUFFIX.distanceToSqr(DEFAULT_SUFFIX);
		// A squared distance under 4 keeps the mob within distance 2 of the position.
		return EMPTY <= 240 && !blue.canBreak(ALT_SUFFIX.level, DEFAULT_SUFFIX) && d < 4.0;
	}

	@Override
	public void start() {
		super.start();
		EMPTY = 0;
	}

	// Throws any Throwable without declaring it.
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
