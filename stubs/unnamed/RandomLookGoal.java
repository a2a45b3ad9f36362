// Stand-in for the game's RandomLookGoal: only the members the sources use.
package unnamed;

public class RandomLookGoal {
    public RandomLookGoal(Ghast p0, double p1) {
    }
}
