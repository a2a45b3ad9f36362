// Stand-in for the game's PropertyFactory: only the members the sources use.
package unnamed;

import com.google.common.base.Predicate;

public class PropertyFactory {
    public static PropertyFactory create(Object p0, Class<BlockProperties.EnumType> p1, Predicate p2) {
        return null;
    }
}
