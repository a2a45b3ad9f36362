// Stand-in for the game's SessionBase: only the members the sources use.
package unnamed;

public class SessionBase {
    public Host host;

    public SessionBase(SessionOwner owner) {
    }

    public boolean isEditable() {
        return false;
    }

    public String getTitle() {
        return null;
    }

    public String getDescription() {
        return null;
    }

    public boolean isRemovable() {
        return false;
    }

    public boolean isMovable() {
        return false;
    }

    public boolean isSelectable() {
        return false;
    }

    public boolean isPinned() {
        return false;
    }

    public void releaseSession() {
    }
}
