// Stand-in for the game's LookAroundGoal: only the members the sources use.
package unnamed;

public class LookAroundGoal {
    public LookAroundGoal(BirdEntity p0) {
    }

    public LookAroundGoal(FlowerGuard p0, float p1) {
    }

    public LookAroundGoal(SpiderEntity p0) {
    }
}
