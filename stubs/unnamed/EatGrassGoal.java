// Stand-in for the game's EatGrassGoal: only the members the sources use.
package unnamed;

public class EatGrassGoal {
    public EatGrassGoal(WoolAnimal p0, double p1) {
    }
}
