// Stand-in for the game's ActiveTargetGoal: only the members the sources use.
package unnamed;

public class ActiveTargetGoal {
    public Mob mob;

    public ActiveTargetGoal(SpiderEntity p0, Class targetEntityClass, boolean p2) {
    }

    public boolean canStart() {
        return false;
    }
}
