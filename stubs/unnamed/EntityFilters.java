// Stand-in for the game's EntityFilters: only the members the sources use.
package unnamed;

import com.google.common.base.Predicate;

public class EntityFilters {
    public static Predicate BASE;

    public static EntityFilters ITEM_FILTER;
}
