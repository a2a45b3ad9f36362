// Stand-in for the game's ItemGroupBase: only the members the sources use.
package unnamed;

import java.util.Collection;

public class ItemGroupBase {
    public ItemGroupBase(String name, Class<ItemType> p1, Collection items) {
    }

    public static ItemGroupBase DEFAULT;
}
