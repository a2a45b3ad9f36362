// Stand-in for the game's Filter: only the members the sources use.
package unnamed;

import java.util.List;

public class Filter {
    public boolean matches(Coords coords) {
        return false;
    }

    public static List<Filter> values() {
        return null;
    }
}
