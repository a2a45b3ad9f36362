// Stand-in for the game's ItemModel: only the members the sources use.
package unnamed;

public class ItemModel extends ItemStack {
    public boolean isBuiltIn() {
        return false;
    }

    public Item getItem() {
        return null;
    }

    public boolean hasDisplayName() {
        return false;
    }

    public String getDisplayName() {
        return null;
    }
}
