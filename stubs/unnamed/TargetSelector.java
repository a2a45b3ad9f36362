// Stand-in for the game's TargetSelector: only the members the sources use.
package unnamed;

import java.util.List;

public class TargetSelector {
    public static List completeArgument(CommandSender sender, String p1, Class<Entity> p2) {
        return null;
    }

    public static boolean isSelector(String p0) {
        return false;
    }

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
