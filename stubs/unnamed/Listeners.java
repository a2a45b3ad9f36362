// Stand-in for the game's Listeners: only the members the sources use.
package unnamed;

public class Listeners {
    public int size() {
        return 0;
    }

    public Object get(int i) {
        return null;
    }
}
