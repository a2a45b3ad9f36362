// Stand-in for the game's ScoreObjectives: only the members the sources use.
package unnamed;

import java.util.Iterator;

public class ScoreObjectives {
    public Iterator iterator() {
        return null;
    }
}
