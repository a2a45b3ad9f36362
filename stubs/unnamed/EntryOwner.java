// Stand-in for the game's EntryOwner: only the members the sources use.
package unnamed;

import java.util.List;

public class EntryOwner {
    public List getListFor(MovableEntry p0) {
        return null;
    }

    public boolean isInBottom(MovableEntry p0) {
        return false;
    }

    public TopList getTopList() {
        return null;
    }

    public void refresh() {
    }

    public BottomList getBottomList() {
        return null;
    }
}
