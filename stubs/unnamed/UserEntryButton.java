// Stand-in for the game's UserEntryButton: only the members the sources use.
package unnamed;

public class UserEntryButton extends UserEvent {
    public Object getEntry() {
        return null;
    }
}
