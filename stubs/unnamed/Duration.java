// Stand-in for the game's Duration: only the members the sources use.
package unnamed;

public class Duration {
    public boolean isPermanent() {
        return false;
    }

    public Object getDuration() {
        return null;
    }
}
