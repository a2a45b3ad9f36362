// Stand-in for the game's WeightPicker: only the members the sources use.
package unnamed;

import java.util.List;

public class WeightPicker {
    public static Object pick(Random random, List entries) {
        return null;
    }
}
