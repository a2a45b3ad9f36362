// Stand-in for the game's SharedContainerScreen: only the members the sources use.
package unnamed;

public class SharedContainerScreen {
    public SharedContainerScreen(Inventory inventory, Inventory chat) {
    }
}
