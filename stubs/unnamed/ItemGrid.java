// Stand-in for the game's ItemGrid: only the members the sources use.
package unnamed;

public class ItemGrid {
    public int getCount() {
        return 0;
    }

    public ItemStack getStack(int index) {
        return null;
    }

    public int getHeight() {
        return 0;
    }

    public int getWidth() {
        return 0;
    }

    public ItemStack getStackAt(int column, int row) {
        return null;
    }
}
