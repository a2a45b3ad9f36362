// Stand-in for the game's PropertyDirection: only the members the sources use.
package unnamed;

import java.util.List;

public class PropertyDirection extends PropertyType {
    public static PropertyDirection create(String p0) {
        return null;
    }

    public static PropertyDirection create(String p0, Class p1) {
        return null;
    }

    public static PropertyDirection create(String p0, List<Direction> p1) {
        return null;
    }
}
