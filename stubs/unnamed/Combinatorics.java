// Stand-in for the game's Combinatorics: only the members the sources use.
package unnamed;

import java.util.List;

public class Combinatorics {
    public static List<Object> cartesianProduct(List p0) {
        return null;
    }
}
