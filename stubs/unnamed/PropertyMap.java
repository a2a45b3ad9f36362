// Stand-in for the game's PropertyMap: only the members the sources use.
package unnamed;

import java.util.Collection;

public class PropertyMap {
    public Collection getPropertyNames() {
        return null;
    }

    public Comparable getValue(Component comp) {
        return null;
    }

    public PropertyMap withProperty(Component p0, Comparable p1) {
        return null;
    }
}
