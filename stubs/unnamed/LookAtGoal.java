// Stand-in for the game's LookAtGoal: only the members the sources use.
package unnamed;

public class LookAtGoal {
    public LookAtGoal(VillagerEntity p0, Class<VillagerEntityOther> p1, float p2) {
    }

    public LookAtGoal(BirdEntity p0, Class<DamageSource> p1, float p2) {
    }
}
