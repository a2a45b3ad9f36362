// Stand-in for the game's Pools: only the members the sources use.
package unnamed;

import java.util.List;

public class Pools {
    public static class Item {
        public String weight;

        public Item(int weight) {
        }
    }

    public static int countAll(List items) {
        return 0;
    }

    public static Object lookup(List items, int p1) {
        return null;
    }
}
