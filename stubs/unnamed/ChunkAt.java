// Stand-in for the game's ChunkAt: only the members the sources use.
package unnamed;

import java.util.List;

public class ChunkAt {
    public List lookupTile(TileFilter box) {
        return null;
    }
}
