// Stand-in for the game's ChunkVisibility: only the members the sources use.
package unnamed;

import java.util.Set;

public class ChunkVisibility {
    public void setAllVisible(boolean p0) {
    }

    public void addVisibleFaces(Set p0) {
    }
}
