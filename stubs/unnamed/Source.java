// Stand-in for the game's Source: only the members the sources use.
package unnamed;

import java.util.Collection;

public class Source {
    public int getFirst() {
        return 0;
    }

    public int getSecond() {
        return 0;
    }

    public int getCount() {
        return 0;
    }

    public boolean isFlagged() {
        return false;
    }

    public Profile getProfile() {
        return null;
    }

    public double getNameText() {
        return 0;
    }

    public Collection getScore() {
        return null;
    }

    public Resource getResource() {
        return null;
    }
}
