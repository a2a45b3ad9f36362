// Stand-in for the game's QueuedChunks: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class QueuedChunks {
    public int size() {
        return 0;
    }

    public Iterator<RenderChunk> iterator() {
        return null;
    }

    public void clear() {
    }
}
