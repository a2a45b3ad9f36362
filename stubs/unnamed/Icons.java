// Stand-in for the game's Icons: only the members the sources use.
package unnamed;

public class Icons {
    public static Icon SURFACE_TILE;

    public static Icon BOTTOM_TILE;

    public static Icon RARE_TILE;

    public static Icon RARE_TILE_ALT;

    public static Icon UNCOMMON_TILE;

    public static Icon COMMON_TILE;

    public static Icon DEEP_TILE;

    public static Icon SHALLOW_TILE;
}
