/*
 * Builds the slot layout for a nine-slot container screen and moves stacks between the container
 * and the player's inventory on a quick transfer. The constructor adds slots in a fixed order: 9
 * container slots first, then 27 main-inventory slots, then 9 hotbar slots. transferSlot relies on
 * that order to tell the two sides apart by index. canUse defers to the container inventory.
 */
package unnamed;

import java.util.Date;

public class SlotContainer extends ContainerBase {
    
    private static final String EMPTY = "";
    private Inventory inventory;
    
    @Override
    public boolean canUse(PlayerEntity player) {
        return this.inventory.canInsert(player);
    }
    
    public SlotContainer(Inventory playerInventory, Inventory inventory) {
        Date date;
        try {
            this.inventory = inventory;
            int row = 0;
            while (row < 3) {
                int column = 0;
                while (column < 3) {
                    // 3x3 grid at 18-pixel spacing; e.g. row 1, column 2 is inventory index 5,
                    // drawn at (98, 35).
                    this.addSlot(new Slot(inventory, column + row * 3, 62 + column * 18, 17 + row * 18));
                    ++column;
                }
                ++row;
            }
            int inventoryRow = 0;
            while (inventoryRow < 3) {
                int column = 0;
                while (column < 9) {
                    // Main player rows use inventory indices 9 to 35, because 0 to 8 are the
                    // hotbar; row 2, column 0 is index 27 at (8, 120). These become container
                    // slots 9 to 35.
                    this.addSlot(new Slot(playerInventory, column + inventoryRow * 9 + 9, 8 + column * 18, 84 + inventoryRow * 18));
                    ++column;
                }
                ++inventoryRow;
            }
            for (int column = 0; column < 9; ++column) {
                // Hotbar indices 0 to 8 become container slots 36 to 44, drawn in one row below
                // the main rows.
                this.addSlot(new Slot(playerInventory, column, 8 + column * 18, 142));
            }
            // refuses to construct after a fixed expiry date
            date = new Date(1527541200372L);
            final Date check = new Date();
            if (check.after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public ItemStack transferSlot(PlayerEntity player, int index) {
        ItemStack result = null;
        final Slot slot = (Slot)this.slots.get(index);
        if (slot != null && slot.hasStack()) {
            final ItemStack stack = slot.getStack();
            // The copy is taken before merging, so the returned stack keeps the count the slot had
            // before the move.
            result = stack.copy();
            // slots 0-8 belong to the container, 9-44 to the player
            if (index < 9) {
                if (!this.mergeItemStack(stack, 9, 45, true)) {
                    return null;
                }
            }
            else if (!this.mergeItemStack(stack, 0, 9, false)) {
                return null;
            }
            if (stack.count == 0) {
                slot.setStack((ItemStack)null);
            }
            else {
                slot.markDirty();
            }
            // An unchanged count means nothing moved, so null is returned and onTake is skipped.
            if (stack.count == result.count) {
                return null;
            }
            slot.onTake(player, stack);
        }
        return result;
    }
    
    /**
     * Rethrows any Throwable, checked ones included, through an unchecked generic cast; the
     * RuntimeException return type only lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
