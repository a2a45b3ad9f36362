// Stand-in for the game's WorldManager: only the members the sources use.
package unnamed;

import java.util.List;

public class WorldManager {
    public String createWorld(Object p0, boolean allowCommands) {
        return null;
    }

    public List<Player> players;
}
