// Stand-in for the game's GoalBase: only the members the sources use.
package unnamed;

public class GoalBase {
    public Deadline deadline;

    public double target;

    public GoalBase(EntityCreature creature, World world) {
    }

    public Path findPath(Entity a) {
        return null;
    }

    public Path createPath(BlockPos a) {
        return null;
    }

    public void update() {
    }

    public boolean isActive() {
        return false;
    }

    public boolean tryMoveTo(Entity a, double speed) {
        return false;
    }

    public boolean tryMove(Path path, double speed) {
        return false;
    }
}
