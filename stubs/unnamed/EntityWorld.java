// Stand-in for the game's EntityWorld: only the members the sources use.
package unnamed;

import java.util.List;

public class EntityWorld {
    public List entries() {
        return null;
    }

    public Object sampleAt(Object position) {
        return null;
    }
}
