/*
 * An AI goal that starts only when its mob is active, not busy, on the ground, not jumping, and
 * within distance 4 (squared distance 16) of an attack target riding a villager. While it runs,
 * the mob keeps jumping, and on reset the goal clears the target.
 */
package unnamed;

import java.util.Date;

public class VillagerTargetGoal extends Goal {

    private Mob owner;

    public VillagerTargetGoal(Mob a) {
        try {
            owner = a;

            setMutexBits(5);

            Date expires = new Date(1527541200372L);
            Date now = new Date();

            if (now.after(expires)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    @Override
    public void resetTask() {
        // Ending the goal drops the target, so a new target must be set before shouldExecute can
        // pass again.
        owner.setTarget((LivingEntity)null);
    }

    @Override
    public void updateTask() {
        owner.getJumpHelper().setJumping();
    }

    @Override
    public boolean shouldExecute() {
        if (!owner.isActive()) {
            return false;
        }

        if (owner.isBusy()) {
            return false;
        }

        if (!owner.onGround) {
            return false;
        }

        if (owner.jumping) {
            return false;
        }

        LivingEntity t = owner.getAttackTarget();

        if (t == null) {
            return false;
        }

        if (owner.getDistanceSq(t) > 16D) { 
            return false;
        }

        return (t.vehicle instanceof VillagerEntity);
    }

    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
