// Stand-in for the game's FleeGoal: only the members the sources use.
package unnamed;

public class FleeGoal {
    public FleeGoal(VillagerEntity p0) {
    }
}
