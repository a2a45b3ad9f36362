// Stand-in for the game's MeleeGoal: only the members the sources use.
package unnamed;

public class MeleeGoal {
    public MeleeGoal(LlamaEntity p0, double p1) {
    }

    public MeleeGoal(VillagerEntity p0) {
    }
}
