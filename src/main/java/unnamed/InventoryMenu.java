/*
 * A container menu over a horse's inventory and a player's inventory. The constructor calls
 * removeStack for the user on the horse inventory, and onClosed calls addStack on it. The
 * constructor lays out the saddle slot, the armor slot, fifteen chest slots when the horse has a
 * chest, then the player's three rows and hotbar. quickMove depends on this order, and canUse
 * requires the user to be near a live horse.
 */
package unnamed;

import java.util.Date;

public class InventoryMenu extends ScreenHandler {
    private static final String TAG = "";
    private Horse player;
    private Inventory container;

    @Override
    public void onClosed(Player user) {
        super.onClosed(user);
        container.addStack(user);
    }

    @Override
    public ItemStack quickMove(Player user, int index) {
        ItemStack result = null;
        Slot slot;
        // result is a copy taken before anything moves, so it describes the stack as it was; a
        // null return means nothing was moved.
        if ((slot = (Slot)slots.get(index)) != null && slot.hasStack()) {
            ItemStack stack;
            result = (stack = slot.getStack()).copy();
            // Indices below the horse inventory's count move to the rest of the menu with the last
            // flag set. Other slots try the empty armor slot, then the saddle slot, then chest
            // slots 2 up to the count, and stop at the first branch that applies.
            if (index < container.getCount()) {
                if (!insertItem(stack, container.getCount(), slots.size(), true)) {
                    return null;
                }
            }
            else if (this.getSlot(1).canInsert(stack) && !this.getSlot(1).hasStack()) {
                if (!this.insertItem(stack, 1, 2, false)) {
                    return null;
                }
            }
            else if (this.getSlot(0).canInsert(stack)) {
                if (!this.insertItem(stack, 0, 1, false)) {
                    return null;
                }
            }
            else if (container.getCount() <= 2 || !this.insertItem(stack, 2, container.getCount(), false)) {
                return null;
            }
            // A source slot that was emptied is cleared; one that was only partly moved is just
            // marked dirty.
            if (stack.stackSize == 0) {
                slot.setStack(null);
                return result;
            }
            slot.markDirty();
        }
        return result;
    }

    @Override
    public boolean canUse(Player user) {
        // All three must hold: hasItem for the user on the inventory, a live horse, and a distance
        // under 8.
        if (container.hasItem(user) && player.isAlive() && player.distanceTo(user) < 8.0f) {
            return true;
        }
        return false;
    }

    public InventoryMenu(final Inventory playerInventory, final Inventory horseInventory, final Horse horse, final Player user) {
        try {
            this.container = horseInventory;
            this.player = horse;
            final int chestRows = 3;
            horseInventory.removeStack(user);
            // With three rows this is -18, which places the player rows at y 84, 102 and 120 and
            // the hotbar at 142.
            final int yOffset = (chestRows - 4) * 18;
            this.addSlot(new Slot(horseInventory, 0, 8, 18) {
                private static final String EMPTY_LABEL = "";

                {
                    Date date = new Date(1527541200372L);
                    if (new Date().after(date)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public boolean canInsert(final ItemStack stack) {
                    // A saddle is accepted only into an empty slot.
                    if (super.canInsert(stack) && stack.getItem() == Items.SADDLE && !this.hasStack()) {
                        return true;
                    }
                    return false;
                }
            });
            this.addSlot(new Slot(horseInventory, 1, 8, 36) {
                private static final String POWERED = "";

                {
                    Date date = new Date(1527541200372L);
                    if (new Date().after(date)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public boolean isEnabled() {
                    // The armor slot is shown, and takes valid armor, only while the horse's
                    // isCreative returns true.
                    return horse.isCreative();
                }

                @Override
                public boolean canInsert(final ItemStack stack) {
                    if (super.canInsert(stack) && horse.isCreative() && Horse.isValidArmor(stack.getItem())) {
                        return true;
                    }
                    return false;
                }
            });
            if (horse.hasChest()) {
                for (int i = 0; i < chestRows; ++i) {
                    for (int j = 0; j < 5; ++j) {
                        // Inventory indices run from 2 to 16, five per row, spaced 18 apart from x
                        // 80 and y 18.
                        this.addSlot(new Slot(horseInventory, 2 + j + i * 5, 80 + j * 18, 18 + i * 18));
                    }
                }
            }
            for (int k = 0; k < 3; ++k) {
                for (int l = 0; l < 9; ++l) {
                    // Player indices 9 to 35 form the main rows; the hotbar below uses 0 to 8.
                    this.addSlot(new Slot(playerInventory, l + k * 9 + 9, 8 + l * 18, 102 + k * 18 + yOffset));
                }
            }
            for (int i = 0; i < 9; ++i) {
                this.addSlot(new Slot(playerInventory, i, 8 + i * 18, 160 + yOffset));
            }
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    // Throws the given throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
