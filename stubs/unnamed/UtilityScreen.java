// Stand-in for the game's UtilityScreen: only the members the sources use.
package unnamed;

public class UtilityScreen {
    public UtilityScreen(Inventory inventory, Inventory chat) {
    }
}
