// Stand-in for the game's AvoidGoal: only the members the sources use.
package unnamed;

import com.google.common.base.Predicate;

public class AvoidGoal {
    public AvoidGoal(ArmoredMob p0, float p1) {
    }

    public AvoidGoal(VillagerEntity p0, Predicate p1, float p2, double p3, double p4) {
    }

    public void setFlag(boolean p0) {
    }
}
