// Stand-in for the game's ItemCategory: only the members the sources use.
package unnamed;

public class ItemCategory {
    public static ItemCategory MISC;

    public static ItemCategory TOOLS;
}
