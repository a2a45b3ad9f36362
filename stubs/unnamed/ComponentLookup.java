// Stand-in for the game's ComponentLookup: only the members the sources use.
package unnamed;

import java.util.Collection;

public class ComponentLookup {
    public static Component findProperty(String tag, Collection properties) {
        return null;
    }
}
