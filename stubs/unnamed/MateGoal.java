// Stand-in for the game's MateGoal: only the members the sources use.
package unnamed;

public class MateGoal {
    public MateGoal(BirdEntity p0, double p1) {
    }
}
