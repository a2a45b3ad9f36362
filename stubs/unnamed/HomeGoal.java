// Stand-in for the game's HomeGoal: only the members the sources use.
package unnamed;

public class HomeGoal {
    public HomeGoal(VillagerEntity p0) {
    }
}
