// Stand-in for the game's RunGoal: only the members the sources use.
package unnamed;

public class RunGoal {
    public RunGoal(VillagerEntity p0, double p1) {
    }
}
