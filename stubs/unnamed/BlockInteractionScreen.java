// Stand-in for the game's BlockInteractionScreen: only the members the sources use.
package unnamed;

public class BlockInteractionScreen {
    public BlockInteractionScreen(Inventory inventory, World world) {
    }
}
