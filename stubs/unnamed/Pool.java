// Stand-in for the game's Pool: only the members the sources use.
package unnamed;

import java.util.List;

public interface Pool extends PoolEntry {
    public default List getNames() {
        return null;
    }

    public default List filter(Filter kind) {
        return null;
    }

    public default boolean isEmpty() {
        return false;
    }

    public default Entry getRoot() {
        return null;
    }

    public default boolean isActive() {
        return false;
    }

    public default Timing getTiming() {
        return null;
    }

    public default boolean isValid() {
        return false;
    }
}
