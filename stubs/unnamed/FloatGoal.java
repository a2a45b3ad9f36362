// Stand-in for the game's FloatGoal: only the members the sources use.
package unnamed;

public class FloatGoal {
    public FloatGoal(FlowerGuard p0) {
    }

    public FloatGoal(WoolAnimal p0) {
    }
}
