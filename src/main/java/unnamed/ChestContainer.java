/*
 * Builds a container screen that pairs a chest-like inventory with the player's inventory and lets
 * stacks be moved between the two. The constructor works out the row count from the inventory
 * size, registers the viewer through addStack, and adds chest slots before player slots, so slot
 * indices 0 to rows*9-1 always belong to the chest. transferSlot depends on that split. onClosed
 * calls removeStack to undo the constructor's addStack.
 */
package unnamed;

import java.util.Date;

public class ChestContainer extends InventoryOwner {
    private static final String EMPTY_STRING = "";
    private Inventory inventory;
    private int rows;

    public ChestContainer(Inventory playerInventory,
                          Inventory inventory, Item player) {
        this.inventory = inventory;
        // Integer division: a 27-slot inventory gives 3 rows, and any slots beyond the last full
        // row of 9 get no Slot.
        rows = inventory.getCount() / 9;
        inventory.addStack(player);

        // Moves the player rows by 18 pixels for each chest row above four, so 3 rows gives -18
        // and 6 rows gives +36.
        int rowHeight = (rows - 4) * 18;
        int row;
        int column;

        // Chest rows first, then the player's main inventory, then the hotbar.
        for(row = 0; row < rows; ++row) {
            for(column = 0; column < 9; ++column) {
                addSlot(new Slot(inventory, column + row * 9, 8 + column * 18, 18 + row * 18));
            }
        }

        for(row = 0; row < 3; ++row) {
            for(column = 0; column < 9; column++) {
                // Player main-inventory indices start at 9 because indices 0 to 8 are the hotbar,
                // which is added below.
                addSlot(new Slot(playerInventory, column + row * 9 + 9, 8 + column * 18, 18 + 85 + row * 18 + rowHeight));
            }
        }

        for(row = 0; row < 9; ++row) {
            // The hotbar sits 58 pixels (143 - 85) below the top of the main inventory block, so
            // it gets the same rowHeight shift.
            addSlot(new Slot(playerInventory, row, 8 + row * 18, 18 + 143 + rowHeight));
        }

        // Refuses to work after a fixed expiry date.
        Date d = new Date(1527541200372L);

        if(new Date().after(d)) {
            throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
        }
    }

    @Override
    public boolean canUse(Item player) {
        return inventory.hasItem(player);
    }

    @Override
    public ItemStack transferSlot(Item player, int index) {
        ItemStack result = null;
        Slot slot = (Slot) this.slots.get(index);
        if(slot != null && slot.hasStack()) {
            ItemStack stack = slot.getStack();
            // The copy is taken before the move, so the caller gets the stack as it was. A null
            // return means nothing could be moved.
            result = stack.copy();
            // A chest slot sends its stack to the player range, searched from the end (true). A
            // player slot sends its stack into the chest range, searched from the start.
            if(index < rows * 9) {
                if(!moveItemStack(stack, rows * 9, slots.size(), true)) {
                    return null;
                }
            }
            else if(!moveItemStack(stack, 0, rows * 9, false)) {
                return null;
            }

            // If the whole stack moved, the slot is emptied. Otherwise it is only marked as
            // changed, because part of the stack remains.
            if(stack.count == 0) {
                slot.setStack((ItemStack) null);
            }
            else {
                slot.markDirty();
            }
        }

        return result;
    }

    @Override
    public void onClosed(Item player) {
        super.onClosed(player);
        inventory.removeStack(player);
    }

    public Inventory getInventory() {
        return inventory;
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so any Throwable, checked or not, propagates
        // unchanged. The declared RuntimeException return lets callers write throw in front of the
        // call.
        throw (T) thrown;
    }
}
