// Stand-in for the game's RandomFloatGoal: only the members the sources use.
package unnamed;

public class RandomFloatGoal {
    public RandomFloatGoal(Ghast p0, double p1) {
    }
}
