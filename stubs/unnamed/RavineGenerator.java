// Stand-in for the game's RavineGenerator: only the members the sources use.
package unnamed;

import java.util.Map;

public class RavineGenerator {
    public RavineGenerator(Map p0) {
    }
}
