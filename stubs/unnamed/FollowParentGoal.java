// Stand-in for the game's FollowParentGoal: only the members the sources use.
package unnamed;

public class FollowParentGoal {
    public FollowParentGoal(BirdEntity p0, double p1) {
    }
}
