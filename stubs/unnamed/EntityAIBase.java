// Stand-in for the game's EntityAIBase: only the members the sources use.
package unnamed;

public class EntityAIBase {
    public void setMutexBits(int p0) {
    }

    public boolean shouldExecute() {
        return false;
    }

    public void startExecuting() {
    }

    public boolean continueExecuting() {
        return false;
    }

    public void updateTask() {
    }

    public boolean shouldContinueExecuting() {
        return false;
    }

    public void resetTask() {
    }
}
