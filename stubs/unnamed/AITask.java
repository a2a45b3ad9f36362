// Stand-in for the game's AITask: only the members the sources use.
package unnamed;

public class AITask {
    public boolean shouldExecute() {
        return false;
    }

    public void updateTask() {
    }

    public void setMutexBits(int p0) {
    }

    public void resetTask() {
    }

    public boolean continueExecuting() {
        return false;
    }

    public void startExecuting() {
    }

    public void stop() {
    }

    public boolean canStart() {
        return false;
    }

    public void start() {
    }

    public void tick() {
    }

    public int flags() {
        return 0;
    }

    public boolean interruptible() {
        return false;
    }

    public boolean canContinue() {
        return false;
    }
}
