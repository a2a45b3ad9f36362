// Stand-in for the game's NearestAttackableTargetGoal: only the members the sources use.
package unnamed;

import com.google.common.base.Predicate;

public class NearestAttackableTargetGoal {
    public NearestAttackableTargetGoal(FlowerGuard p0, Class<PreyMob> p1, boolean p2, Predicate p3) {
    }

    public NearestAttackableTargetGoal(Ghast p0, Class<Player> p1, boolean p2) {
    }
}
