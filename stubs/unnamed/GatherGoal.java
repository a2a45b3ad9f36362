// Stand-in for the game's GatherGoal: only the members the sources use.
package unnamed;

public class GatherGoal {
    public GatherGoal(VillagerEntity p0) {
    }
}
