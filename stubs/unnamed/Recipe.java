// Stand-in for the game's Recipe: only the members the sources use.
package unnamed;

public interface Recipe {
    public default boolean canPlace(Grid grid, World world) {
        return false;
    }

    public default ItemStack[] getSourcesFor(Grid grid) {
        return null;
    }

    public default ItemStack getSourceAt(Grid grid) {
        return null;
    }

    public default int getCount() {
        return 0;
    }

    public default ItemStack getSource() {
        return null;
    }

    public default ItemStack getSourceAt(ItemGrid grid) {
        return null;
    }

    public default ItemStack[] getSourcesFor(ItemGrid grid) {
        return null;
    }

    public default boolean canPlace(ItemGrid grid, BlockPos pos) {
        return false;
    }

    public default ItemStack getSourceAt(Inventory inventory) {
        return null;
    }

    public default boolean canPlace(Inventory inventory, World world) {
        return false;
    }

    public default ItemStack[] getSourcesFor(Inventory inventory) {
        return null;
    }
}
