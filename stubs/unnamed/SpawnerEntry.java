// Stand-in for the game's SpawnerEntry: only the members the sources use.
package unnamed;

public class SpawnerEntry {
    public int getHandlerIndex() {
        return 0;
    }

    public double getWeight() {
        return 0;
    }

    public Object getCount() {
        return null;
    }

    public SpawnerEntry(int handlerIndex, int weight, Object p2) {
    }
}
