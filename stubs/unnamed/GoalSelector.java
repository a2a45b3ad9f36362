// Stand-in for the game's GoalSelector: only the members the sources use.
package unnamed;

public class GoalSelector {
    public void addGoal(int p0, SwimGoal p1) {
    }

    public void addGoal(int p0, MeleeAttackGoal p1) {
    }

    public void addGoal(int p0, AvoidGoal p1) {
    }

    public void addGoal(int p0, WanderGoal p1) {
    }

    public void addGoal(int p0, RandomStrollGoal p1) {
    }

    public void addGoal(int p0, LookAtPlayerGoal p1) {
    }

    public void addGoal(int p0, LookRandomGoal p1) {
    }

    public void addTask(int p0, Guardian.AIGuardianAttack p1) {
    }

    public void addTask(int p0, EntityAIAttackMelee entityaiattackmelee) {
    }

    public void addTask(int p0, WanderGoal wanderGoal) {
    }

    public void addTask(int p0, EntityAIWatchClosest p1) {
    }

    public void addTask(int p0, EntityAIIdleLook p1) {
    }

    public void addGoal(int p0, AttackGoal p1) {
    }

    public void addGoal(int p0, WatchGoal p1) {
    }

    public void addGoal(int p0, LookGoal p1) {
    }

    public void add(int p0, SwimGoal p1) {
    }

    public void add(int p0, FleeEntityGoal p1) {
    }

    public void add(int p0, SpiderEntity.AISpiderAttack p1) {
    }

    public void add(int p0, WanderGoal p1) {
    }

    public void add(int p0, LookAtEntityGoal p1) {
    }

    public void add(int p0, LookAroundGoal p1) {
    }

    public void addGoal(int p0, AISwim p1) {
    }

    public void addGoal(int p0, SilverfishBoss.AISummonSilverfish p1) {
    }

    public void addGoal(int p0, AIMeleeAttack p1) {
    }

    public void addGoal(int p0, SilverfishBoss.AIHideInStone p1) {
    }

    public void addGoal(int p0, Ghast.AIFireballAttack p1) {
    }

    public void addGoal(int p0, RandomFloatGoal p1) {
    }

    public void addGoal(int p0, RandomLookGoal p1) {
    }

    public void addGoal(int p0, RandomLookAroundGoal p1) {
    }

    public void addGoal(int p0, TemptGoal p1) {
    }

    public void addGoal(int p0, Goal p1) {
    }

    public void add(int p0, Goal p1) {
    }
}
