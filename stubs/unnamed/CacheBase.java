// Stand-in for the game's CacheBase: only the members the sources use.
package unnamed;

import java.util.Map;

public class CacheBase {
    public Map createMap() {
        return null;
    }

    public void store(Object p0, Tile tile) {
    }
}
