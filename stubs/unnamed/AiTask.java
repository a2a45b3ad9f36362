// Stand-in for the game's AiTask: only the members the sources use.
package unnamed;

public class AiTask {
    public void reset() {
    }

    public boolean canStart() {
        return false;
    }

    public void setMutexBits(int p0) {
    }

    public void update() {
    }

    public void cancel() {
    }

    public void resetTask() {
    }

    public void updateTask() {
    }

    public boolean shouldExecute() {
        return false;
    }

    public void startExecuting() {
    }

    public boolean continueExecuting() {
        return false;
    }
}
