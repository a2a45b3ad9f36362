// Stand-in for the game's LocatableGenerator: only the members the sources use.
package unnamed;

import java.util.Map;

public class LocatableGenerator extends Generator {
    public LocatableGenerator(Map p0) {
    }
}
