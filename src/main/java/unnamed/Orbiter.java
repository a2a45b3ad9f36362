/*
 * Drives an effect from a Combatant: on each tick while it is alive and attacking, the effect
 * takes the combatant's position and scales two values from its attack progress. Otherwise it sets
 * EMPTY_LABEL. Construction throws once the current time passes a fixed cut-off.
 */
package unnamed;

import java.util.Date;

public class Orbiter extends OrbiterBase
{

	private final Combatant slots;
	
	public Orbiter(Combatant slots)
	{
		super(new SoundHolder(SoundNames.decodeString("")));
		this.slots = slots;
		DEFAULT_PREFIX = Sound.AttenuationType.NONE;
		blue = true;
		DEFAULT_SUFFIX = 0;
		
		// Refuses to run past a fixed cut-off date.
		final Date expiresAt = new Date(1527541200372L);
		final Date now = new Date();
		if (now.after(expiresAt)) throw sneakyThrow(new Throwable(ExpiryNotice.decodeString("")));
	}
	
	private static final String EMPTY = "";
	
	@Override
	public void tick()
	{
		if (!slots.dead && slots.isAttacking())
		{
			config = (float) slots.posX;
			LOGGER = (float) slots.posY;
			DEFAULT_KEY = (float) slots.posZ;
			
			// With progress 0.5, DEFAULT becomes 0.25 and ALT_PREFIX becomes 0.95.
			final float cap = slots.getAttackProgress(0.0F);
			DEFAULT = 0.0F + 1.0F * cap * cap;
			
			float group = 0.7F + 0.5F * cap;
			ALT_PREFIX = group;
		}
		else EMPTY_LABEL = true;
	}
	
	/**
	 * The generic cast lets a checked Throwable escape without a throws clause, and the return
	 * type lets callers write throw sneakyThrow(...), though it never returns.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
	
}
