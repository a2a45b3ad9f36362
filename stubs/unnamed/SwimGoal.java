// Stand-in for the game's SwimGoal: only the members the sources use.
package unnamed;

public class SwimGoal {
    public SwimGoal(ArmoredMob p0) {
    }

    public SwimGoal(BirdEntity p0) {
    }

    public SwimGoal(LlamaEntity p0) {
    }

    public SwimGoal(SpiderEntity p0) {
    }

    public SwimGoal(VillagerEntity p0) {
    }
}
