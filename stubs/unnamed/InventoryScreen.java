// Stand-in for the game's InventoryScreen: only the members the sources use.
package unnamed;

public class InventoryScreen extends CurrentScreen {
}
