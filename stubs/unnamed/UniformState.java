// Stand-in for the game's UniformState: only the members the sources use.
package unnamed;

public class UniformState {
    public UniformState(String name) {
    }

    public void reset() {
    }

    public int getLocation() {
        return 0;
    }

    public Object getName() {
        return null;
    }
}
