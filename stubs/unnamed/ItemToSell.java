// Stand-in for the game's ItemToSell: only the members the sources use.
package unnamed;

public class ItemToSell {
    public int stackSize;

    public ItemStack getItem() {
        return null;
    }
}
