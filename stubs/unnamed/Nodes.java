// Stand-in for the game's Nodes: only the members the sources use.
package unnamed;

public class Nodes {
    public int size() {
        return 0;
    }

    public Object get(int j) {
        return null;
    }
}
