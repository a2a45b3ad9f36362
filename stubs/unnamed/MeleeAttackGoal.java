// Stand-in for the game's MeleeAttackGoal: only the members the sources use.
package unnamed;

public class MeleeAttackGoal {
    public MeleeAttackGoal(ArmoredMob p0, double p1) {
    }

    public Attacker attacker;

    public MeleeAttackGoal(SpiderEntity p0, Class target, double p2, boolean p3) {
    }

    public boolean shouldContinue() {
        return false;
    }

    public double getSquaredMaxAttackDistance(LivingEntity attackTarget) {
        return 0;
    }
}
