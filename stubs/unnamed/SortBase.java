// Stand-in for the game's SortBase: only the members the sources use.
package unnamed;

import java.util.Comparator;

public class SortBase {
    public static class Sorter implements Comparator {
        public Sorter(TargetContext eat) {
        }

        public int compare(Object p0, Object p1) {
            return 0;
        }
    }
}
