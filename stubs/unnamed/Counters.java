// Stand-in for the game's Counters: only the members the sources use.
package unnamed;

import java.util.Map;

public class Counters {
    public KeySet keySet() {
        return null;
    }

    public void clear() {
    }

    public void putAll(Map p0) {
    }
}
