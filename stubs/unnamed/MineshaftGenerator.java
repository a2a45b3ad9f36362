// Stand-in for the game's MineshaftGenerator: only the members the sources use.
package unnamed;

import java.util.Map;

public class MineshaftGenerator {
    public MineshaftGenerator(Map p0) {
    }
}
