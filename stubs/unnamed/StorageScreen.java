// Stand-in for the game's StorageScreen: only the members the sources use.
package unnamed;

public class StorageScreen {
    public StorageScreen(Inventory inventory, Inventory chat) {
    }
}
