// Stand-in for the game's Container: only the members the sources use.
package unnamed;

import java.util.List;

public class Container extends AbstractContainer {
    public InventorySlots inventorySlots;

    public List slots;

    public List DEFAULT;

    public boolean canUse(Player player) {
        return false;
    }

    public Container() {
    }

    public Container(Inventory inventory, Pos id, float viewingPlayerId) {
    }

    public Slot getSlot(int p0) {
        return null;
    }

    public ItemStack transferStackInSlot(EntityPlayer player, int index) {
        return null;
    }

    public boolean mergeItemStack(ItemStack stack, int p1, int p2, boolean p3) {
        return false;
    }

    public void swapSlots(int first, int second) {
    }

    public boolean canPlaceItem(EntityPlayer player) {
        return false;
    }

    public void addSlotToContainer(BeaconContainer.BeaconSlot p0) {
    }

    public void addListener(ContainerListener listener) {
    }

    public Attribute getAttribute(AttributeKey p0) {
        return null;
    }

    public static int getClickType(int parInt2) {
        return 0;
    }

    public boolean canInteractWith(EntityPlayer parPlayer) {
        return false;
    }

    public boolean canMergeSlot(ItemStack parItemStack, Slot parSlot) {
        return false;
    }

    public boolean canDragIntoSlot(Slot parSlot) {
        return false;
    }

    public void onSlotClick(int parInt1, int parInt2, boolean parBoolean, EntityPlayer parPlayer) {
    }

    public ItemStack transferStackInSlot(Player player, int index) {
        return null;
    }

    public boolean canInteractWith(Player player) {
        return false;
    }

    public void onContainerClosed(Player player) {
    }

    public Texture resolveLabel(Renderable handler) {
        return null;
    }

    public void setHandler(DelegatingHandler p0) {
    }

    public Inventory inventory() {
        return null;
    }

    public void onCraftMatrixChanged(IInventory inventory) {
    }

    public void onCraftMatrixChanged(Inventory inventory) {
    }

    public void onContainerClosed(EntityPlayer par1EntityPlayer) {
    }

    public Items items;

    public void addSlotToContainer(Slot p0) {
    }

    public boolean isUsable(ServerPlayer player) {
        return false;
    }

    public void refresh() {
    }

    public void handleSync(ServerPlayer player, boolean p1) {
    }

    public void setStack(int p0, ItemStackHolder p1) {
    }

    public void removeListener(CreativeInventoryListener inventoryListener) {
    }

    public void addListener(CreativeInventoryListener inventoryListener) {
    }

    public IInventory getInventory() {
        return null;
    }

    public void slotClick(Object p0, int parInt2, int parInt3, Player p3) {
    }

    public void detectAndSendChanges() {
    }

    public Slot getSlotFromInventory(Inventory p0, int p1) {
        return null;
    }

    public void addSlotToContainer(CraftingResultSlot p0) {
    }

    public int slotId;

    public ItemStackHolder prepare(Object p0, Object p1, Object p2, ServerPlayer player) {
        return null;
    }

    public void enchantItem(ServerPlayer player, Object p1) {
    }

    public SlotSet resolve(PlayerInventory p0, int p1) {
        return null;
    }
}
