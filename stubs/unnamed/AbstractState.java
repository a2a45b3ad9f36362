// Stand-in for the game's AbstractState: only the members the sources use.
package unnamed;

import com.google.common.collect.ImmutableMap;
import java.util.Collection;

public class AbstractState extends State {
    public Block getBlock() {
        return null;
    }

    public Comparable getValue(PropertyType property) {
        return null;
    }

    public State withValue(PropertyType property, Comparable comparable) {
        return null;
    }

    public Collection getPropertyKeys() {
        return null;
    }

    public ImmutableMap getValueMap() {
        return null;
    }
}
