// Stand-in for the game's BaseGoal: only the members the sources use.
package unnamed;

public class BaseGoal {
    public static BaseGoal ALT_SUFFIX;

    public Blue blue;

    public BaseGoal(Mob mob) {
    }

    public boolean canUse() {
        return false;
    }

    public void stop() {
    }

    public void tick() {
    }

    public boolean canContinueToUse() {
        return false;
    }

    public void start() {
    }

    public boolean continueExecuting() {
        return false;
    }

    public boolean shouldExecute() {
        return false;
    }

    public void startExecuting() {
    }

    public void updateTask() {
    }

    public Level level;

    public BaseGoal() {
    }

    public Random getRandom() {
        return null;
    }

    public static BlockPos DEFAULT_SUFFIX;

    public double distanceToSqr(BlockPos p0) {
        return 0;
    }

    public Object getId() {
        return null;
    }
}
