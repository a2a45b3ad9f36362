// Stand-in for the game's Tasks: only the members the sources use.
package unnamed;

public class Tasks {
    public void addTask(int p0, FindVillageTask p1) {
    }

    public void addTask(int p0, SwimGoal p1) {
    }

    public void addTask(int p0, AvoidGoal p1) {
    }

    public void addTask(int p0, MeleeGoal p1) {
    }

    public void addTask(int p0, FleeGoal p1) {
    }

    public void addTask(int p0, WorkGoal p1) {
    }

    public void addTask(int p0, MeetGoal p1) {
    }

    public void addTask(int p0, WanderGoal p1) {
    }

    public void addTask(int p0, LookGoal p1) {
    }

    public void addTask(int p0, HomeGoal p1) {
    }

    public void addTask(int p0, GatherGoal p1) {
    }

    public void addTask(int p0, WatchGoal p1) {
    }

    public void addTask(int p0, IdleGoal p1) {
    }

    public void addTask(int p0, StrollGoal p1) {
    }

    public void addTask(int p0, LookAtGoal p1) {
    }

    public void addTask(int p0, RunGoal p1) {
    }

    public void addTask(int p0, SlimeEntity.AISlimeFloat p1) {
    }

    public void addTask(int p0, SlimeEntity.AISlimeAttack p1) {
    }

    public void addTask(int p0, SlimeEntity.AISlimeFaceRandom p1) {
    }

    public void addTask(int p0, SlimeEntity.AISlimeHop p1) {
    }

    public void addTask(int p0, PanicGoal p1) {
    }

    public void addTask(int p0, MateGoal p1) {
    }

    public void addTask(int p0, FollowParentGoal p1) {
    }

    public void addTask(int p0, LookAroundGoal p1) {
    }

    public void addTask(int p0, TemptGoal p1) {
    }

    public void addTask(int p0, WatchClosestGoal p1) {
    }

    public void addTask(int p0, LookIdleGoal p1) {
    }

    public void addTask(int p0, EnderAIWander p1) {
    }

    public void addTask(int p0, EnderAIAttack p1) {
    }

    public void addTask(int p0, EnderAIWander2 p1) {
    }

    public void addTask(int p0, EnderAIWatchPlayer p1) {
    }

    public void addTask(int p0, EnderAILook p1) {
    }

    public void addTask(int p0, Enderman.AIPlaceBlock p1) {
    }

    public void addTask(int p0, Enderman.AITakeBlock p1) {
    }

    public void addTask(int p0, AngryWolf.AIHurtByAggressor p1) {
    }

    public void addTask(int p0, AngryWolf.AITargetAggressor p1) {
    }

    public void addTask(int p0, Goal p1) {
    }
}
