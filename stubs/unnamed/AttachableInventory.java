// Stand-in for the game's AttachableInventory: only the members the sources use.
package unnamed;

public interface AttachableInventory {
    public default boolean isValid() {
        return false;
    }

    public default Source getSource() {
        return null;
    }

    public default int getSize() {
        return 0;
    }

    public default String getName() {
        return null;
    }

    public default boolean isOpaque() {
        return false;
    }

    public default void swapSlots(int a, int b) {
    }

    public default int getCount() {
        return 0;
    }

    public default void clearContents() {
    }

    public default void attach(Source source) {
    }

    public default int getSlotLimit(int slot) {
        return 0;
    }

    public default ItemStack getStack(int slot) {
        return null;
    }

    public default ItemStack removeItems(int slot, int amount) {
        return null;
    }

    public default void setStack(int slot, ItemStack stack) {
    }

    public default RenderLayer getRenderLayer() {
        return null;
    }

    public default int getUsedSlots() {
        return 0;
    }

    public default boolean canInsert(int slot, ItemStack stack) {
        return false;
    }

    public default void markDirty() {
    }

    public default SpawnedTask spawn(World world, Template template) {
        return null;
    }

    public default String getTypeName() {
        return null;
    }

    public default boolean hasItem(Template template) {
        return false;
    }

    public default void addStack(Template template) {
    }

    public default void removeStack(Template template) {
    }

    public default ItemStack getSlot(int slot) {
        return null;
    }
}
