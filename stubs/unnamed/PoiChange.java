// Stand-in for the game's PoiChange: only the members the sources use.
package unnamed;

import java.util.List;

public class PoiChange {
    public PoiChange(PoiTag a, int p1) {
    }

    public PoiChange(PoiTag poiWithTag, List<String> p1, int p2) {
    }
}
