/*
 * Chooses an entity for a context to target. findTarget gathers entities of the given class inside
 * the context's box grown by the range, filters them through the predicate, sorts them by
 * closeness and keeps the first. reset hands that stored entity to the context and stop clears it,
 * both then running the superclass reset. canAttack separately checks the context's current target
 * for being alive, within range and, if a player, not invulnerable. Range comes from the context's
 * range attribute, defaulting to 16.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class PlayerTargetCommand extends TargetBase {

	private TargetContext context;
	private final Predicate predicate;
	private static final String DEFAULT_TEXT = "";

	private static final Logger LOGGER = LogManager.getLogger();
	// Our target
	private Entity target;

	private Class targetClass;

	// Used to determine the closest entity.
	private final SortBase.Sorter sorter;
	
	public PlayerTargetCommand(TargetContext eat, Class cl) {
		// Our creature
		this.context = eat;
		// Class of the entities to target
		this.targetClass = cl;

		// A CreatureContext only causes a logged warning; construction still goes on.
		if (eat instanceof CreatureContext) {
			LOGGER.warn(TargetWarnings.decode(""));
		}
		// The predicate reads the range on every call, so it follows later changes to the range
		// attribute.
		this.predicate = new Predicate() {
			
			private static final String DEFAULT_TEXT = "";

			{
				// Refuses to work after a fixed date.
				Date date = new Date(1527541200372L);
				if (new Date().after(date)) {
					throw rethrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
				}
			}

			@Override
			public boolean apply(Object entity) {
				return this.accept((Entity)entity);
			}
			
            public boolean accept(Entity e) {
            	double combatRange = PlayerTargetCommand.this.getRange();

				if (e.isSneaking()) {
					// Sneaking entities are only accepted within about 80% of the range, for
					// example 16 shrinks to about 12.8.
					combatRange *= 0.800000011920929D;
				}

                // Hidden entities are rejected before any distance is measured.
                if (e.isHidden()) {
                    return false;
                }

                // The search box expands by the range horizontally but only 4 vertically, and its
                // corners lie farther than the range, so this straight-line check trims them.
                if ((e.distanceTo(PlayerTargetCommand.getContext(PlayerTargetCommand.this))) > combatRange) {
                    return false;
                }

                return TargetRules.isValidTarget(PlayerTargetCommand.getContext(PlayerTargetCommand.this), e, false, true);
            }
        };

        // The sorter is built from the context, so closeness is measured from it.
        this.sorter = new SortBase.Sorter(eat);
		// Refuses to work after a fixed date.
		Date date = new Date(1527541200372L);
		if (new Date().after(date)) {
			throw rethrow(new Throwable(TargetText.decode("")));
		}
	}
	
	/**
	 * Static accessor that lets the anonymous predicate reach the private context.
	 */
	public static TargetContext getContext(PlayerTargetCommand obj) {
		return obj.context;
	}
	
	/**
	 * Picks the closest suitable entity within range as the target.
	 */
	@Override
	public boolean findTarget() {
		double range = this.getRange();

		List entities = context.level.getEntities(targetClass, context.getBox().expand(range, 4.0D, range), this.predicate);
		
		// found is the same list object as entities, so after sorting its first element is the
		// closest.
		List found = entities;

		// Sort the entities by closest
		Collections.sort(entities, this.sorter);

		if (entities.isEmpty()) {
			return false;
		} else {
			this.target = (Entity) found.get(0);
			return true;
		}
	}

	/**
	 * Range attribute of the context, or 16 when it has none.
	 */
	public double getRange() {
		Attribute range;
		// A missing range attribute gives the default of 16 rather than failing.
		if ((range = this.context.getAttribute(Attributes.RANGE)) == null) {
			return 16;
		} else {
			return range.getValue();
		}
	}

	@Override
	public boolean canAttack() {
		Entity entity;

		if ((entity = context.getTarget()) == null) {
			return false;
		} else if (!entity.isAlive()) {
			return false;
		} else {
			double range = this.getRange();

			// Squared distances are compared, so with range 16 the limit is 256.
			if (context.distanceSq(entity) > range * range) {
				return false;
			} else {
				// Non-players always pass; a player passes only when not invulnerable.
				return !(entity instanceof Player) || !((Player) entity).abilities.isInvulnerable();
			}
		}
	}

	@Override
	public void stop() {
		context.setTarget((Entity) null);
		super.reset();
	}

	@Override
	public void reset() {
		// Passes the entity picked by the last successful findTarget, which is null if none has
		// succeeded yet.
		context.setTarget(target);
		super.reset();
	}

	// Throws any throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
