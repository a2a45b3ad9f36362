// Stand-in for the game's WorkGoal: only the members the sources use.
package unnamed;

public class WorkGoal {
    public WorkGoal(VillagerEntity p0) {
    }
}
