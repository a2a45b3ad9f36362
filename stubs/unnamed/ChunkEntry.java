// Stand-in for the game's ChunkEntry: only the members the sources use.
package unnamed;

public class ChunkEntry {
    public int getId() {
        return 0;
    }

    public boolean isEmpty() {
        return false;
    }

    public int getValue() {
        return 0;
    }
}
