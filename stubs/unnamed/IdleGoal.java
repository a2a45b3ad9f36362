// Stand-in for the game's IdleGoal: only the members the sources use.
package unnamed;

public class IdleGoal {
    public IdleGoal(VillagerEntity p0) {
    }
}
