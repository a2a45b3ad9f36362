// Stand-in for the game's EntityEntry: only the members the sources use.
package unnamed;

public class EntityEntry {
    public ChatComponent buildTask() {
        return null;
    }

    public boolean isHidden() {
        return false;
    }
}
