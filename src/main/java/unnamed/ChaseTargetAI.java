/*
 * Moves a mob toward its attack target while that target stays alive and within range.
 * shouldExecute reads the target, rejects it when it is farther than range, and asks PathFinder
 * for a point toward it; that point is kept in x, y and z for startExecuting to hand to the
 * navigator. continueExecuting keeps the task running until the navigator has no path, the target
 * dies or it leaves range, and resetTask drops the target.
 */
package unnamed;

import java.util.Date;

/**
 * AI for chasing after target.
 */
public class ChaseTargetAI extends AITask
{
    private Mob entity;
    private double speed;
    private float range;

    private double x;
    private double y;
    private double z;

    private LivingEntity target;

    public ChaseTargetAI(Mob mob, double speed, float range) {

        try {
            this.entity = mob;
            this.speed = speed;
            this.range = range;
            setMutexBits(1);

            // Once the current time passes this fixed instant, the Throwable is rethrown unchecked
            // and no instance can be built.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }

        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void resetTask() {
        target = null;
    }

    @Override
    public boolean shouldExecute() {
        // The target is reread on every check, so a changed attack target is picked up the next
        // time the task is considered.
        target = entity.getAttackTarget();

        if (target == null) {
            return false;
        }

        // Squared distances are compared to avoid a square root: a range of 16 allows a squared
        // distance up to 256.
        if (target.getDistanceSq(entity) > range * range) {
            return false;
        }

        Vec3 path = PathFinder.findPath(entity, 16, 7, new Vec3(target.x, target.y, target.z));

        // A null point means no route was found, so the task does not start and x, y, z keep their
        // old values.
        if (path == null) {
            return false;
        } else {
            x = path.x;
            y = path.y;
            z = path.z;

            return true;
        }
    }

    @Override
    public boolean continueExecuting() {

        // Reads the target stored by shouldExecute, so it relies on shouldExecute having returned
        // true first.
        if (!entity.getNavigator().noPath() && target.isEntityAlive() && target.getDistanceSq(entity) < range * range) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void startExecuting() {
        entity.getNavigator().tryMoveToXYZ(x, y, z, speed);
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
