// Stand-in for the game's DirectionProperty: only the members the sources use.
package unnamed;

import java.util.List;
import com.google.common.base.Predicate;

public class DirectionProperty extends PropertyType {
    public List<Direction> collectPropertyValues() {
        return null;
    }

    public static DirectionProperty create(String p0, List<Direction> p1) {
        return null;
    }

    public static DirectionProperty create(String p0, Predicate p1) {
        return null;
    }
}
