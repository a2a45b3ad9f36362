// Stand-in for the game's NamedInteractionScreen: only the members the sources use.
package unnamed;

public class NamedInteractionScreen {
    public NamedInteractionScreen(Inventory inventory, World world, TextComponent msg) {
    }
}
