// Stand-in for the game's BlockMapper: only the members the sources use.
package unnamed;

import java.util.Map;

public class BlockMapper {
    public Map toMap(Block block) {
        return null;
    }
}
