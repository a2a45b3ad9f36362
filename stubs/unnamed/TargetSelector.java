// Stand-in for the game's TargetSelector: only the members the sources use.
package unnamed;

public class TargetSelector {
    public void addTask(int p0, EntityAINearestAttackableTarget p1) {
    }

    public void add(int p0, NearestAttackableTargetGoal p1) {
    }

    public void add(int p0, RevengeGoal p1) {
    }

    public void add(int p0, SpiderEntity.AISpiderTarget p1) {
    }

    public void addGoal(int p0, AIHurtByTarget p1) {
    }

    public void addGoal(int p0, AINearestTarget p1) {
    }

    public void addGoal(int p0, HurtByTargetGoal p1) {
    }

    public void addGoal(int p0, NearestAttackableTargetGoal p1) {
    }

    public void addGoal(int p0, Goal p1) {
    }

    public void add(int p0, FindTargetGoal p1) {
    }
}
