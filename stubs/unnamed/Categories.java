// Stand-in for the game's Categories: only the members the sources use.
package unnamed;

public class Categories {
    public int size() {
        return 0;
    }

    public static Category MISC;

    public static Category PLACEABLE;

    public static Category ALT_SUFFIX;
}
