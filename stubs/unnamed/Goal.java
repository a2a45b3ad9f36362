// Stand-in for the game's Goal: only the members the sources use.
package unnamed;

public class Goal {
    public World world;

    public Goal(Bee bee, boolean p1, boolean p2) {
    }

    public void setFlags(int p0) {
    }

    public boolean canUse() {
        return false;
    }

    public void start() {
    }

    public void stop() {
    }

    public void tick() {
    }

    public boolean canContinue() {
        return false;
    }

    public boolean canContinueToUse() {
        return false;
    }

    public void reset() {
    }

    public void setMutexBits(int p0) {
    }

    public boolean shouldExecute() {
        return false;
    }

    public void startExecuting() {
    }

    public double getTargetDistance() {
        return 0;
    }

    public void setControlMask(int p0) {
    }

    public boolean shouldStart() {
        return false;
    }

    public boolean shouldContinue() {
        return false;
    }

    public boolean canStart() {
        return false;
    }

    public boolean shouldStop() {
        return false;
    }

    public boolean isSuitableTarget(Target target, boolean p1) {
        return false;
    }

    public boolean isFinished() {
        return false;
    }

    public void render() {
    }

    public void setRange(int p0) {
    }

    public void update() {
    }

    public void resetTask() {
    }

    public void updateTask() {
    }

    public Goal() {
    }

    public boolean isSuitableTarget(Entity p0, boolean p1) {
        return false;
    }

    public void setControls(int p0) {
    }

    public boolean isInterruptible() {
        return false;
    }
}
