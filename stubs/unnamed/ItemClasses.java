// Stand-in for the game's ItemClasses: only the members the sources use.
package unnamed;

public class ItemClasses {
    public static ItemClasses getItemType(int p0) {
        return null;
    }

    public static ItemClasses LAPIS;
}
