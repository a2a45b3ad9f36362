// Stand-in for the game's InventoryListener: only the members the sources use.
package unnamed;

public interface InventoryListener {
    void onChanged(Inventory inventory);
}
