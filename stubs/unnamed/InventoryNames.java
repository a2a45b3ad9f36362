// Stand-in for the game's InventoryNames: only the members the sources use.
package unnamed;

public class InventoryNames {
    public static String decode(String p0) {
        return p0;
    }
}
