// Stand-in for the game's BreedGoal: only the members the sources use.
package unnamed;

public class BreedGoal {
    public BreedGoal(FlowerGuard p0, double p1) {
    }

    public BreedGoal(WoolAnimal p0, double p1) {
    }
}
