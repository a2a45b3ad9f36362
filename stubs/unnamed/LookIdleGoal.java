// Stand-in for the game's LookIdleGoal: only the members the sources use.
package unnamed;

public class LookIdleGoal {
    public LookIdleGoal(LlamaEntity p0) {
    }
}
