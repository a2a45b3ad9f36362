// Stand-in for the game's FleeEntityGoal: only the members the sources use.
package unnamed;

public class FleeEntityGoal {
    public FleeEntityGoal(SpiderEntity p0, float p1) {
    }
}
