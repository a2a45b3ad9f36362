// Stand-in for the game's LookGoal: only the members the sources use.
package unnamed;

public class LookGoal {
    public LookGoal(HostileCreature p0) {
    }

    public LookGoal(VillagerEntity p0, double p1) {
    }
}
