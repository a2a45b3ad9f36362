// Stand-in for the game's PanicGoal: only the members the sources use.
package unnamed;

public class PanicGoal {
    public PanicGoal(BirdEntity p0, double p1) {
    }

    public PanicGoal(FlowerGuard p0) {
    }

    public PanicGoal(LlamaEntity p0, double p1) {
    }

    public PanicGoal(WoolAnimal p0, double p1) {
    }
}
