// Stand-in for the game's Defaults: only the members the sources use.
package unnamed;

public class Defaults {
    public static Slot blue;

    public static int[] DEFAULT_COLOR_FALLBACK;

    public Atlas getAtlas() {
        return null;
    }

    public static Defaults DEFAULT;
}
