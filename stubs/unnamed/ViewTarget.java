// Stand-in for the game's ViewTarget: only the members the sources use.
package unnamed;

public class ViewTarget {
    public boolean getFrame() {
        return false;
    }
}
