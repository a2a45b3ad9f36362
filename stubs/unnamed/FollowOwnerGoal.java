// Stand-in for the game's FollowOwnerGoal: only the members the sources use.
package unnamed;

public class FollowOwnerGoal {
    public FollowOwnerGoal(FlowerGuard p0, double p1) {
    }

    public FollowOwnerGoal(FlowerGuard p0, double p1, float p2, float p3) {
    }
}
