// Stand-in for the game's DataStorage: only the members the sources use.
package unnamed;

public class DataStorage {
    public DataStorage(String p0) {
    }

    public void enable() {
    }

    public Object getBuffer() {
        return null;
    }

    public void appendEntry(Object p0, int chunkX, int chunkZ) {
    }
}
