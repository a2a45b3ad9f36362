// Stand-in for the game's LookAtEntityGoal: only the members the sources use.
package unnamed;

public class LookAtEntityGoal {
    public LookAtEntityGoal(SpiderEntity p0, Class<PlayerEntity> p1, float p2) {
    }
}
