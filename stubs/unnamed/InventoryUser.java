// Stand-in for the game's InventoryUser: only the members the sources use.
package unnamed;

public class InventoryUser {
}
