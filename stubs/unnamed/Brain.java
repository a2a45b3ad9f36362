// Stand-in for the game's Brain: only the members the sources use.
package unnamed;

public class Brain {
    public void clear() {
    }

    public Pathing getPathing() {
        return null;
    }
}
