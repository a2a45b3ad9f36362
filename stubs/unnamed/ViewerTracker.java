// Stand-in for the game's ViewerTracker: only the members the sources use.
package unnamed;

public class ViewerTracker {
    public void incrementViewers() {
    }

    public void decrementViewers() {
    }

    public boolean canPlayerUse(Player player) {
        return false;
    }
}
