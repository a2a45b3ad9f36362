// Stand-in for the game's VinePlacer: only the members the sources use.
package unnamed;

import java.util.List;

public class VinePlacer {
    public static void placeVines(java.util.Random r, List cells, TrunkBlockEntity p2, int depth) {
    }
}
