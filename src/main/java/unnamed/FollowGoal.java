/*
 * Keeps a mob engaged with its attack target. start clears the mob's brain and records the target,
 * and each tick sets the mob's state to 1 while that target exists, has a distanceTo result of at
 * most 49 and can be reached by navigation, and to -1 otherwise. reset drops the target. The
 * constructor throws once the clock passes a fixed expiry instant.
 */
package unnamed;

import java.util.Date;

public class FollowGoal extends Goal {
    public Mob mob;
    public LivingEntity target;

    private static final String EMPTY = "";

    public FollowGoal(Mob mob) throws Throwable {
        this.mob = mob;
        this.setFlags(1);

        Date expiry = new Date(1527541200372L);
        Date now = new Date();

        if (now.after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa" + EMPTY);
        }
    }

    public FollowGoal(Mob mob, double speed) throws Throwable {
        this(mob);
    }

    @Override
    public boolean canContinue() {
        LivingEntity mostHated = this.mob.getAttackTarget();
        // The goal continues while the open count is positive, or while an attack target exists
        // with a distanceTo result below 9; the target is looked up fresh here rather than taken
        // from the field.
        return this.mob.getOpenCount() > 0 || mostHated != null && this.mob.distanceTo(mostHated) < 3.0F * 3.0F;
    }

    @Override
    public void start() {
        this.mob.getBrain().clear();
        this.target = this.mob.getAttackTarget();
    }

    @Override
    public void reset() {
        this.target = null;
    }

    @Override
    public void tick() {
        if (this.target == null) {
            this.mob.setState(-1);
        } else if (this.mob.distanceTo(this.target) > 7.0F * 7.0F) {
            this.mob.setState(-1);
        } else if (!this.mob.getNavigation().canNavigateTo(this.target)) {
            this.mob.setState(-1);
        } else {
            this.mob.setState(1);
        }
    }
}
