// Stand-in for the game's WeightedRandom: only the members the sources use.
package unnamed;

import java.util.Collection;
import java.util.List;

public class WeightedRandom {
    public static Object get(Random random, List p1) {
        return null;
    }

    public static Object getRandomItem(java.util.Random rand, Collection p1) {
        return null;
    }

    public static Object getRandomItem(Random random, Object p1) {
        return null;
    }
}
