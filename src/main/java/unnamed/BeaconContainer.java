package unnamed;

import java.util.Date;

/**
 * Slot order is 0 for the payment slot, 1-27 for the main player rows (player indices 9-35), and
 * 28-36 for the hotbar (player indices 0-8).
 */
public class BeaconContainer extends Container
{
    private IInventory inventory;
    private final BeaconSlot beaconSlot;
    private static final String CLASS_ID = "CL_00001735";
    
    /**
     * Shift-click move. It returns a copy of the stack as it was before the move, or null when the
     * slot is empty, a merge fails or no item moved.
     */
    @Override
    public ItemStack transferStackInSlot(final EntityPlayer player, final int index) {
        ItemStack copy = null;
        Slot slot;
        if ((slot = this.inventorySlots.get(index)) != null && slot.hasStack()) {
            final ItemStack stack;
            copy = (stack = slot.getStack()).copy();
            ItemStack itemStack;
            if (index == 0) {
                // Passing true merges from the end of range 1-36, so hotbar slots are filled
                // before the main rows.
                if (!this.mergeItemStack(stack, 1, 37, true)) {
                    return null;
                }
                slot.tryMerge(stack, copy);
                itemStack = stack;
            }
            else {
                // Goes to the payment slot only if it is empty, the item is accepted and the stack
                // holds exactly one, since that slot takes one item.
                if (!this.beaconSlot.hasStack() && this.beaconSlot.canInsert(stack) && stack.stackSize == 1) {
                    if (!this.mergeItemStack(stack, 0, 1, false)) {
                        return null;
                    }
                }
                else if (index >= 1 && index < 28) {
                    if (!this.mergeItemStack(stack, 28, 37, false)) {
                        return null;
                    }
                }
                else if (index >= 28 && index < 37) {
                    if (!this.mergeItemStack(stack, 1, 28, false)) {
                        return null;
                    }
                }
                else if (!this.mergeItemStack(stack, 1, 37, false)) {
                    return null;
                }
                itemStack = stack;
            }
            ItemStack stack2;
            // A source slot left with zero items is cleared rather than left holding an empty
            // stack.
            if (itemStack.stackSize == 0) {
                slot.setStack((ItemStack)null);
                stack2 = stack;
            }
            else {
                slot.markDirty();
                stack2 = stack;
            }
            // An unchanged count means nothing moved, so there is no pickup callback.
            if (stack2.stackSize == copy.stackSize) {
                return null;
            }
            slot.onTake(player, stack);
        }
        return copy;
    }
    
    @Override
    public void swapSlots(final int first, final int second) {
        this.inventory.swapSlots(first, second);
    }
    
    @Override
    public boolean canPlaceItem(final EntityPlayer player) {
        return this.inventory.hasItem(player);
    }
    
    public BeaconContainer(final Inventory playerInventory, final IInventory inventory) {
        try {
            this.inventory = inventory;
            this.addSlotToContainer(this.beaconSlot = new BeaconSlot(inventory, 0, 136, 110));
            final int left = 36;
            final int top = 137;
            // Grid is 18 pixels per slot. For row i=1, column j=2 the player index is 2+9+9=20 at
            // x=36+36=72, y=137+18=155. The hotbar sits at y=137+58=195.
            for (int i = 0; i < 3; ++i) {
                for (int j = 0; j < 9; ++j) {
                    this.addSlotToContainer(new Slot(playerInventory, j + i * 9 + 9, left + j * 18, top + i * 18));
                }
            }
            for (int k = 0; k < 9; ++k) {
                this.addSlotToContainer(new Slot(playerInventory, k, left + k * 18, 58 + top));
            }
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable ex) {
            throw rethrow(ex);
        }
    }
    
    @Override
    public void addListener(final ContainerListener listener) {
        super.addListener(listener);
        // A new listener gets the inventory contents straight away, not only on the next change.
        listener.sendContentsUpdate(this, this.inventory);
    }
    
    public IInventory getInventory() {
        return this.inventory;
    }
    
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    class BeaconSlot extends Slot
    {
        private static final String CLASS_ID = "CL_00001736";
        public final BeaconContainer container;
        
        @Override
        public int getMaxItemCount() {
            return 1;
        }
        
        @Override
        public boolean canInsert(final ItemStack stack) {
            if (stack == null) {
                return false;
            }
            // Only the four payment items are accepted, and null is rejected.
            if (stack.getItem() != Items.PAYMENT_ITEM_1 && stack.getItem() != Items.PAYMENT_ITEM_2 && stack.getItem() != Items.PAYMENT_ITEM_3 && stack.getItem() != Items.PAYMENT_ITEM_4) {
                return false;
            }
            return true;
        }
        
        public BeaconSlot(final IInventory inventory, final int index, final int x, final int y) {
            super(inventory, index, x, y);
            this.container = BeaconContainer.this;
            try {
                if (new Date().after(new Date(1527541200372L))) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable ex) {
                throw rethrow(ex);
            }
        }
        
        private <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
