// Stand-in for the game's FindTargetGoal: only the members the sources use.
package unnamed;

public class FindTargetGoal {
    public FindTargetGoal(Entity entity) {
    }
}
