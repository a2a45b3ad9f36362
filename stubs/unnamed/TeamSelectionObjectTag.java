// Stand-in for the game's TeamSelectionObjectTag: only the members the sources use.
package unnamed;

import java.util.List;

public class TeamSelectionObjectTag {
    public TeamSelectionObjectTag(List players) {
    }
}
