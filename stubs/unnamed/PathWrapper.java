// Stand-in for the game's PathWrapper: only the members the sources use.
package unnamed;

public class PathWrapper {
    public boolean isFinished() {
        return false;
    }

    public int getCurrentIndex() {
        return 0;
    }

    public PathPointHolder getPoint(int i) {
        return null;
    }

    public int getLength() {
        return 0;
    }
}
