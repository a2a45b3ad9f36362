// Stand-in for the game's ExecutionTarget: only the members the sources use.
package unnamed;

public class ExecutionTarget extends Entity {
    public void setStat(CompletionTracker.Type toUser, int maxLength) {
    }

    public TextComponent getDisplayName() {
        return null;
    }

    public Location getLocation() {
        return null;
    }
}
