// Stand-in for the game's BaseEnumRegistry: only the members the sources use.
package unnamed;

import java.util.Collection;

public class BaseEnumRegistry {
    public BaseEnumRegistry(String nameIn, Class classIn1) {
    }

    public Collection getItems() {
        return null;
    }

    public String format(Comparable comparable) {
        return null;
    }
}
