/*
 * A goal that sends its mob toward a random nearby position. canStart finds and stores the target,
 * and start passes it to the navigator. shouldStop reports true once the navigator has no path.
 * markDirty makes the next canStart skip both its idle-time check and its random roll.
 */
package unnamed;

import java.util.Date;

public class MoveGoal extends unnamed.Goal {
    private static final String EMPTY = "";
    private unnamed.Mob owner;
    private double targetX;
    private double targetY;
    private double targetZ;
    private double rate;
    private int interval;
    /**
     * markDirty sets this flag and a successful target search clears it; while it is set, canStart
     * does not look at idle time or the random roll.
     */
    private boolean dirty;

    public MoveGoal(unnamed.Mob owner, double rate) {
        // The default interval of 120 gives a start chance of one in 120 per check.
        this(owner, rate, 120);
        try {
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    public MoveGoal(unnamed.Mob owner, double rate, int interval) {
        try {
            this.owner = owner;
            this.rate = rate;
            this.interval = interval;
            setFlags(1);
            // refuses to run after the expiry date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    @Override
    public boolean canStart() {
        if (!dirty) {
            if (owner.getIdleTime() >= 100) {
                return false;
            }
            // nextInt(interval) is zero with chance 1/interval, so interval must be positive, or
            // Random throws IllegalArgumentException.
            if (owner.getRandom().nextInt(interval) != 0) {
                return false;
            }
        }
        unnamed.Vector3 v = unnamed.TargetFinder.findRandomTarget(owner, 10, 7);
        // A null result leaves dirty unchanged, so a goal that was marked keeps retrying on each
        // check.
        if (v == null) return false;
        targetX = v.x;
        // v.y is stored in targetZ and v.z in targetY, and start passes them back in the order
        // v.x, v.y, v.z.
        targetZ = v.y;
        targetY = v.z;
        dirty = false;
        return true;
    }

    @Override
    public boolean shouldStop() {
        return owner.getNavigator().hasNoPath();
    }

    @Override
    public void start() {
        owner.getNavigator().moveTo(targetX, targetZ, targetY, rate);
    }

    public void markDirty() {
        dirty = true;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
