// Stand-in for the game's IRegistry: only the members the sources use.
package unnamed;

import java.util.Iterator;

public interface IRegistry {
    Object lookup(Object key);

    Iterator iterator();

    void store(Object key, Object value);
}
