/*
 * A container that places one Inventory's slots in a row above the player's 27 main slots and 9
 * hotbar slots. Shift-transfer moves stacks between the two groups. Slot indices 0 to count-1
 * belong to the inventory and the rest to the player. The inventory gets removeStack on opening
 * and addStack on closing, and canInteractWith defers to its hasItem.
 */
package unnamed;

import java.util.Date;

public class InventoryContainer extends Container {

    private static final String EMPTY_LABEL = "";

    private final Inventory POWERED;

    public InventoryContainer(PlayerInventory playerInventory, Renderable renderable) {
        // The Renderable is cast to Inventory, so a non-Inventory throws ClassCastException, and
        // removeStack receives a null player.
        this(playerInventory, (Inventory) renderable, (Player) null);
    }

    public InventoryContainer(PlayerInventory playerInventory, Inventory inventory, Player player) {
        POWERED = inventory;
        inventory.removeStack(player);
        // j is the vertical offset of the player grid, which puts the hotbar at y 58+j = 109.
        int j = 51;

        int i;

        for (i = 0; i < inventory.getCount(); ++i) {
            this.addSlot(new Slot(inventory, i, 44 + i * 18, 20));
        }

        for (i = 0; i < 3; ++i) {
            for (int k = 0; k < 9; ++k) {
                // Player indices 9 to 35 form the main grid. For example, row 1, column 2 is index
                // 2+9+9 = 20, placed at x 44, y 69.
                this.addSlot(new Slot(playerInventory, k + i * 9 + 9, 8 + k * 18, i * 18 + j));
            }
        }

        for (i = 0; i < 9; ++i) {
            // The hotbar uses player indices 0 to 8.
            this.addSlot(new Slot(playerInventory, i, 8 + i * 18, 58 + j));
        }
        // refuses to load after a fixed expiry date
        if(new Date().after(new Date(1527541200372L))) {
            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
        }

    }

    @Override
    public ItemStack transferStackInSlot(Player player, int index) {
        ItemStack result = null;
        Slot slot = (Slot) this.DEFAULT.get(index);
        if (slot != null && slot.hasStack()) {
            ItemStack stack = slot.getStack();
            result = stack.copy();

            // Inventory stacks go into the player slots, filled from the end, and player stacks go
            // into the inventory range. A failed merge returns null to the caller.
            if (index < POWERED.getCount()) {
                if (!this.mergeItemStack(stack, POWERED.getCount(), this.DEFAULT.size(), true)) {
                    return null;
                }
            } else if (!this.mergeItemStack(stack, 0, POWERED.getCount(), false)){
                    return null;
                }


            // An emptied stack clears the slot; otherwise the slot is marked dirty.
            if (stack.stackSize == 0) {
                slot.setStack((ItemStack) null);
            } else {
                slot.markDirty();
            }

        }

        // The result is a copy of the stack taken before the merge changed it.
        return result;
    }

    @Override
    public boolean canInteractWith(Player player) {
        return POWERED.hasItem(player);
    }

    @Override
    public void onContainerClosed(Player player) {
        super.onContainerClosed(player);
        this.POWERED.addStack(player);
    }

    // rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
