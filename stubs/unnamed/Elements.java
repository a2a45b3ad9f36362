// Stand-in for the game's Elements: only the members the sources use.
package unnamed;

public class Elements {
    public int size() {
        return 0;
    }

    public Object get(int p0) {
        return null;
    }

    public Object values() {
        return null;
    }
}
