// Stand-in for the game's Frames: only the members the sources use.
package unnamed;

public class Frames {
    public boolean isEmpty() {
        return false;
    }

    public int size() {
        return 0;
    }

    public Object get(int frameIndex) {
        return null;
    }
}
