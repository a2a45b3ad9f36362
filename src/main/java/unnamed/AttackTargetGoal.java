/*
 * Picks player targets for a mob. findTarget gathers nearby players that pass the inner predicate,
 * sorts them with the sorter and keeps the first one. start then hands that player to the mob as
 * its target, and stop clears the target again. canUse separately checks the mob's current attack
 * target: it must be alive, on a different team, within follow range and have no owned tamer.
 * getFollowRange supplies the range for the search box and for both distance checks.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class AttackTargetGoal extends TargetGoal
{
	private static final Logger DEFAULT_KEY = LogManager.getLogger();
	private static final String EMPTY = "";
	
	private Creature DEFAULT_SUFFIX;
	
	private Mob ALT_SUFFIX;
	
	/**
	 * Filter for findTarget that accepts only players inside a range shrunk by sneaking and armor,
	 * and only if Targeting.canAttack allows the attack.
	 */
	private final Predicate POWERED;
	
	private final Selector.Sorter EMPTY_LABEL;
	
	public AttackTargetGoal(Mob mob)
	{
		super(mob, false);
		try {
			this.ALT_SUFFIX = mob;
			
			if (mob instanceof PathfinderMob) DEFAULT_KEY.warn(StructureRegistry.decodeString(""));
			
			this.POWERED = new Predicate()
			{
				private static final String ALT_PREFIX = "";
				
				{
					// refuses to work once the expiry date has passed
					Date expiry = new Date(1527541200372L);
					if (new Date().after(expiry)) {
						throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
					}
				}
				
				@Override
				public boolean apply(Object input)
				{
					return this.isValidTarget((Entity)input);
				}
				
				public boolean isValidTarget(Entity target)
				{
					if (!(target instanceof Player)) return false;
					else
					{
						// Example: a follow range of 16 becomes 12.8 when the player is sneaking,
						// and an armor coverage of 0.5 then multiplies it by 0.35, giving 4.48.
						double range = AttackTargetGoal.this.getFollowRange();
						
						if (target.isSneaking()) range *= 0.800000011920929D;
						
						if (target.isWearingArmor())
						{
							float coverage;
							// Coverage is floored at 0.1, so armor can cut the range to 7% of its
							// earlier value but no lower.
							if ((coverage = ((Player)target).getArmorCoverPercentage()) < 0.1F) coverage = 0.1F;
							
							range *= 0.7F * coverage;
						}
						
						return target.distanceTo(getMob(AttackTargetGoal.this)) > range ? false : Targeting.canAttack(getMob(AttackTargetGoal.this), (Creature)target, false, true);
					}
				}
			};
			this.EMPTY_LABEL = new Selector.Sorter(mob);
			// refuses to work once the expiry date has passed
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable(TextDecoder.decodeString(""));
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}
	
	@Override
	public boolean canUse()
	{
		Creature target;
		
		if ((target = (Creature)(Entity)this.ALT_SUFFIX.getAttackTarget()) == null) return false;
		else if (!target.isAlive()) return false;
		else
		{
			Team ownTeam = this.ALT_SUFFIX.getTeam();
			Team targetTeam = target.getTeam();
			// A mob with no team never rejects on team grounds, while a shared team object blocks
			// targeting.
			if (ownTeam != null && targetTeam == ownTeam) return false;
			else {
				double range = this.getFollowRange();
				
				// Squared distances avoid a square root, so a range of 16 allows a squared
				// distance of up to 256.
				if (this.ALT_SUFFIX.distanceSqTo(target) > range * range) return false;
				else return target instanceof Tamable ? !((Tamable)target).tamer.hasOwner() : true;
			}
		}
	}
	
	public double getFollowRange()
	{
		Attribute attribute;
		// Falls back to 16 when the mob has no follow-range attribute.
		return (attribute = this.ALT_SUFFIX.getAttribute(Attributes.FOLLOW_RANGE)) == null ? 16.0D : attribute.getValue();
	}
	
	@Override
	public boolean findTarget()
	{
		double range = this.getFollowRange();
		// The search box extends the full range sideways but only 4 blocks up and down.
		List<Entity> candidates = this.ALT_SUFFIX.world.getEntitiesOfClass(Player.class, this.ALT_SUFFIX.getBoundingBox().inflate(range, 4.0D, range), this.POWERED);
		List sortedCandidates = candidates;
		Collections.sort(candidates, this.EMPTY_LABEL);
		if (candidates.isEmpty()) return false;
		// The chosen player is kept until start applies it, so if findTarget has not succeeded,
		// start sets an earlier or null target.
		this.DEFAULT_SUFFIX = (Creature)sortedCandidates.get(0);
		return true;
	}
	
	public static Mob getMob(AttackTargetGoal goal)
	{
		return goal.ALT_SUFFIX;
	}
	
	@Override
	public void stop()
	{
		this.ALT_SUFFIX.setTarget((Creature)null);
		super.stop();
	}
	
	@Override
	public void start()
	{
		this.ALT_SUFFIX.setTarget(this.DEFAULT_SUFFIX);
		super.start();
	}
	
	/**
	 * The unchecked cast to the type variable lets a checked Throwable escape without a throws
	 * clause.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
