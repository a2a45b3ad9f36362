// Stand-in for the game's StrollGoal: only the members the sources use.
package unnamed;

public class StrollGoal {
    public StrollGoal(VillagerEntity p0, double p1) {
    }
}
