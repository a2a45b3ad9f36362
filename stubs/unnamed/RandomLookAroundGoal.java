// Stand-in for the game's RandomLookAroundGoal: only the members the sources use.
package unnamed;

public class RandomLookAroundGoal {
    public RandomLookAroundGoal(Ghast p0) {
    }
}
