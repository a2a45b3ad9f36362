// Stand-in for the game's HurtByTargetGoal: only the members the sources use.
package unnamed;

public class HurtByTargetGoal {
    public HurtByTargetGoal(Ghast p0, boolean p1) {
    }

    public HurtByTargetGoal(AngryWolf p0, boolean p1) {
    }

    public void alertAlly(CreatureEntity ally, LivingEntity target) {
    }
}
