// Stand-in for the game's RevengeGoal: only the members the sources use.
package unnamed;

public class RevengeGoal {
    public RevengeGoal(SpiderEntity p0, boolean p1) {
    }
}
