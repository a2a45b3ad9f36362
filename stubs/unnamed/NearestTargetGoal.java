// Stand-in for the game's NearestTargetGoal: only the members the sources use.
package unnamed;

public class NearestTargetGoal {
    public NearestTargetGoal(AngryWolf p0, Class<PlayerEntity> p1, boolean p2) {
    }

    public boolean canStart() {
        return false;
    }

    public Object mob;
}
