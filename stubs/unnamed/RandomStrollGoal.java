// Stand-in for the game's RandomStrollGoal: only the members the sources use.
package unnamed;

public class RandomStrollGoal {
    public RandomStrollGoal(ArmoredMob p0, double p1) {
    }
}
