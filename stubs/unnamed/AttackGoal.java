// Stand-in for the game's AttackGoal: only the members the sources use.
package unnamed;

public class AttackGoal {
    public AttackGoal(HostileCreature p0, double p1, int p2, float p3) {
    }
}
