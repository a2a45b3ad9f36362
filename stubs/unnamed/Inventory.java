// Stand-in for the game's Inventory: only the members the sources use.
package unnamed;

public interface Inventory {
    Abilities abilities = null;

    Player player = null;

    default int getCount() {
        return 0;
    }

    default ItemStack getStack(int index) {
        return null;
    }

    default int getSize() {
        return 0;
    }

    default void setStack(int index, ItemStack stack) {
    }

    default ItemStack removeItems(int index, int amount) {
        return null;
    }

    default void markDirty() {
    }

    default boolean canInsert(int slot, ItemStack stack) {
        return false;
    }

    default boolean isOpaque() {
        return false;
    }

    default void clearContents() {
    }

    default int getUsedSlots() {
        return 0;
    }

    default Object getSlot(int index) {
        return null;
    }

    default String getName() {
        return null;
    }

    default void addStack(Item player) {
    }

    default boolean hasItem(Item player) {
        return false;
    }

    default void removeStack(Item player) {
    }

    default RenderLayer getRenderLayer() {
        return null;
    }

    default TextComponent getDisplayName() {
        return null;
    }

    default void startUsing(ItemStack stack, int p1) {
    }

    default void clearEffects() {
    }

    default void removeStack(Player player) {
    }

    default boolean hasItem(Player player) {
        return false;
    }

    default void addStack(Player player) {
    }

    default int getSlotLimit(int p0) {
        return 0;
    }

    default void swapSlots(int p0, int tier) {
    }

    default int getSizeInventory() {
        return 0;
    }

    default void setInventorySlotContents(int slot, ItemStack stack) {
    }

    default boolean canInsert(PlayerEntity player) {
        return false;
    }

    int currentSlot = 0;

    int selectedSlot = 0;

    default void setWatched(Packet p0) {
    }

    default ItemStack getCurrentItem() {
        return null;
    }

    default boolean addToInventory(ItemStack stack) {
        return false;
    }

    default ItemStackHolder getCursor() {
        return null;
    }

    default ItemStack selectedStack() {
        return null;
    }

    default Stack slot(int p0) {
        return null;
    }



    Object currentItem = null;

    Object[] mainInventory = null;

    default void incrementStat(Object p0) {
    }

    default boolean isUsableByPlayer(Player other) {
        return false;
    }

    default int getFieldCount() {
        return 0;
    }

    public default int size() {
        return 0;
    }

    default int getSlotCount() {
        return 0;
    }

    default boolean hasItem(InventoryUser user) {
        return false;
    }

    default void removeStack(InventoryUser user) {
    }

    default void addStack(InventoryUser user) {
    }
}
