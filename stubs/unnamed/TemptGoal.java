// Stand-in for the game's TemptGoal: only the members the sources use.
package unnamed;

import com.google.common.base.Predicate;

public class TemptGoal {
    public TemptGoal(FlowerGuard p0, Predicate p1, float p2, double p3, double p4) {
    }

    public TemptGoal(LlamaEntity p0, double p1) {
    }

    public TemptGoal(WoolAnimal p0) {
    }

    public TemptGoal(WoolAnimal p0, double p1, Item p2, boolean p3) {
    }

    public int getTimer() {
        return 0;
    }

    public TemptGoal(ArmoredMob p0, double p1, Item p2, boolean p3) {
    }

    public TemptGoal(BirdEntity p0, double p1, Item p2, boolean p3) {
    }
}
