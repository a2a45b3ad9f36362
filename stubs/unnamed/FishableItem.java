// Stand-in for the game's FishableItem: only the members the sources use.
package unnamed;

public class FishableItem {
    public Block getItemStack(Random random) {
        return null;
    }
}
