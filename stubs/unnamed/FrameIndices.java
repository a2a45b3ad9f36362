// Stand-in for the game's FrameIndices: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class FrameIndices {
    public Iterator iterator() {
        return null;
    }
}
