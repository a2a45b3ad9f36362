// Stand-in for the game's InventoryBasic: only the members the sources use.
package unnamed;

public class InventoryBasic implements Inventory {
    public InventoryBasic(String title, boolean customName, int slots) {
    }
}
