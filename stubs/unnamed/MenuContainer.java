// Stand-in for the game's MenuContainer: only the members the sources use.
package unnamed;

public class MenuContainer {
    public MenuContainer(ChatClient mc, PlayerInventory inventory, BlockPos chest) {
    }
}
