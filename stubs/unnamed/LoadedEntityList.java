// Stand-in for the game's LoadedEntityList: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class LoadedEntityList {
    public Iterator iterator() {
        return null;
    }
}
