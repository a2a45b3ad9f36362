// Stand-in for the game's InteractionScreen: only the members the sources use.
package unnamed;

public class InteractionScreen {
    public InteractionScreen(Inventory inventory, World world) {
    }
}
