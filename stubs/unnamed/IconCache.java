// Stand-in for the game's IconCache: only the members the sources use.
package unnamed;

public class IconCache {
    public static ItemType FALLBACK_ICON;

    public static ItemType DEFAULT_ICON;
}
