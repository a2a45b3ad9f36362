// Stand-in for the game's RemovedEntities: only the members the sources use.
package unnamed;

public class RemovedEntities {
    public int size() {
        return 0;
    }

    public void clear() {
    }

    public Object get(int index) {
        return null;
    }
}
