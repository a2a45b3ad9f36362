// Stand-in for the game's PropertyMaps: only the members the sources use.
package unnamed;

import com.google.common.collect.ImmutableList;
import java.util.List;
import java.util.Map;

public class PropertyMaps {
    public static Map toStateMap(ImmutableList properties, List list) {
        return null;
    }
}
