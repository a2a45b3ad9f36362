// Stand-in for the game's AIMoveToBlock: only the members the sources use.
package unnamed;

public class AIMoveToBlock {
    public AIMoveToBlock(SilverfishBoss p0, double p1, int p2) {
    }

    public void setMutexBits(int p0) {
    }

    public boolean shouldExecute() {
        return false;
    }

    public boolean shouldContinueExecuting() {
        return false;
    }

    public void startExecuting() {
    }
}
