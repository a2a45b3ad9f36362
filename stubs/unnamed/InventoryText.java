// Stand-in for the game's InventoryText: only the members the sources use.
package unnamed;

public class InventoryText {
    public static String decodeString(String p0) {
        return p0;
    }
}
