// Stand-in for the game's StrongholdGenerator: only the members the sources use.
package unnamed;

import java.util.Map;

public class StrongholdGenerator {
    public StrongholdGenerator(Map p0) {
    }
}
