// Stand-in for the game's TargetTasks: only the members the sources use.
package unnamed;

public class TargetTasks {
    public void addTask(int p0, EntityAIFindEntityNearestPlayer p1) {
    }

    public void addTask(int p0, EntityAIFindEntityNearest p1) {
    }

    public void addTask(int p0, EnderAIHurtByTarget p1) {
    }

    public void addTask(int p0, Enderman.AIFindPlayer p1) {
    }

    public void addTask(int p0, EnderAINearestAttackable p1) {
    }
}
