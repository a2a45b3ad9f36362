// Stand-in for the game's StitchList: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class StitchList {
    public Iterator iterator() {
        return null;
    }
}
