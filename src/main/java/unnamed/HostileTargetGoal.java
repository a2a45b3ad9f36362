/*
 * An AI target goal that makes the owner attack its revenge target whenever the revenge timer
 * differs from the value stored at the last start. When checkSight is set, it also rallies
 * creatures returned for the owner's class inside a box around the owner. The box is grown by the
 * target distance horizontally and by 10 vertically. Each one with no current target and not on
 * the revenge target's team gets the same target, unless its exact class is listed in
 * targetClasses. The constructor sets mutex bit 1 and throws once the current time passes a fixed
 * instant.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class HostileTargetGoal extends TargetGoal {
    private boolean checkSight;
    private int lastRevengeTimer;
    private final Class[] targetClasses;
    
    public HostileTargetGoal(final Creature creature, final boolean checkSight, final Class... targetClasses) {
        super(creature, false);
        try {
            this.checkSight = checkSight;
            this.targetClasses = targetClasses;
            this.setMutexBits(1);
            // Refuses to run after the built-in expiry date
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (final Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    @Override
    public boolean shouldExecute() {
        // Requires both a changed timer value and a revenge target that isSuitableTarget accepts
        // with false as its second argument.
        return this.owner.getRevengeTimer() != this.lastRevengeTimer && this.isSuitableTarget(this.owner.getRevengeTarget(), false);
    }
    
    @Override
    public void startExecuting() {
        this.owner.setAttackTarget(this.owner.getRevengeTarget());
        // Storing the timer here stops shouldExecute from firing again until the owner's revenge
        // timer changes.
        this.lastRevengeTimer = this.owner.getRevengeTimer();
        if (this.checkSight) {
            final double targetDistance = this.getTargetDistance();
            // The box starts as 1x1x1 at the owner's position. For example, a target distance of
            // 16 grows it to 33 by 21 by 33 blocks.
            for (final Creature creature : (List<Creature>) this.owner.world.getEntitiesWithinAABB(this.owner.getClass(), new AxisAlignedBB(this.owner.posX, this.owner.posY, this.owner.posZ, this.owner.posX + 1.0, this.owner.posY + 1.0, this.owner.posZ + 1.0).grow(targetDistance, 10.0, targetDistance))) {
                // Skips the owner itself, creatures that already have a target, and creatures on
                // the revenge target's team.
                if (this.owner == creature || creature.getAttackTarget() != null || creature.isOnSameTeam(this.owner.getRevengeTarget())) {
                    continue;
                }
                boolean excluded = false;
                final Class[] targetClasses = this.targetClasses;
                for (int length = targetClasses.length, i = 0; i < length; ++i) {
                    // The class match is exact, so a subclass of a listed class is still rallied.
                    if (creature.getClass() == targetClasses[i]) {
                        excluded = true;
                        break;
                    }
                }
                if (excluded) {
                    continue;
                }
                this.setTargetOf(creature, this.owner.getRevengeTarget());
            }
        }
        super.startExecuting();
    }
    
    public void setTargetOf(final Creature creature, final Entity attackTarget) {
        creature.setAttackTarget(attackTarget);
    }
    
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
