// Stand-in for the game's AvoidPlantGoal: only the members the sources use.
package unnamed;

public class AvoidPlantGoal {
    public boolean isActive() {
        return false;
    }

    public AvoidPlantGoal(FlowerGuard p0, double p1, Material p2, boolean p3) {
    }
}
