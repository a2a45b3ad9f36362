// Stand-in for the game's MountInventoryScreen: only the members the sources use.
package unnamed;

public class MountInventoryScreen {
    public MountInventoryScreen(Inventory inventory, Inventory y, RemoteEntity entity) {
    }
}
