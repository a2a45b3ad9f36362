// Stand-in for the game's PropertyEnum: only the members the sources use.
package unnamed;

import java.util.List;

public class PropertyEnum extends IProperty {
    public static PropertyEnum create(String p0, Class p1) {
        return null;
    }

    public static PropertyEnum create(String p0, List<Direction> p1) {
        return null;
    }
}
