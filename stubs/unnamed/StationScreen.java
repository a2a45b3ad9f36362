// Stand-in for the game's StationScreen: only the members the sources use.
package unnamed;

public class StationScreen {
    public StationScreen(Inventory inventory, Inventory chat) {
    }
}
