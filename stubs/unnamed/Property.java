// Stand-in for the game's Property: only the members the sources use.
package unnamed;

import java.util.Collection;

public class Property extends PropertyType {
    public static class EnumType {
        public static Property.EnumType ALT;
    }

    public Property(String name, Class<Integer> p1) {
    }

    public Collection getAllowedValues() {
        return null;
    }

    public String getName(Comparable value) {
        return null;
    }

    public static Property ALT_KEY;

    public static Property create(String p0) {
        return null;
    }
}
