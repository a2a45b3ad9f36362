/*
 * Inventory holding at most one ItemStack in slots[0]; every slot or column argument is ignored.
 * setStack stores into that slot and getStack reads it, while removeItems and getSlot both take
 * the stack out and leave the slot empty. Most other methods return fixed values or do nothing,
 * and the name comes from EncodedLabels.
 */
package unnamed;

import java.util.Date;

public class SingleSlotInventory implements Inventory
{
    private ItemStack[] slots;
    
    public SingleSlotInventory() {
        this.slots = new ItemStack[1];
        try {
            // Refuses to work once the built-in expiry date has passed.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(EncodedMessages.decode(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
    
    @Override
    public boolean canInsert(final int column, final ItemStack stack) {
        return true;
    }
    
    @Override
    public void swapSlots(final int slot1, final int slot2) {
    }
    
    @Override
    public int getSize() {
        // Reports a fixed 64 even though only one entry exists; any index a caller passes still
        // reaches slot 0.
        return 64;
    }
    
    @Override
    public int getUsedSlots() {
        return 0;
    }
    
    @Override
    public boolean hasItem(final Player stack) {
        return true;
    }
    
    @Override
    public int getCount() {
        return 1;
    }
    
    @Override
    public ItemStack removeItems(final int value, final int maxCount) {
        // Both arguments are ignored: the whole stack is returned rather than a count-limited
        // part, and null is returned when the slot is empty.
        if (this.slots[0] != null) {
            final ItemStack stack = this.slots[0];
            this.slots[0] = null;
            return stack;
        }
        return null;
    }
    
    @Override
    public int getSlotLimit(final int column) {
        return 0;
    }
    
    @Override
    public void addStack(final Player player) {
    }
    
    @Override
    public void setStack(final int slot, final ItemStack stack) {
        this.slots[0] = stack;
    }
    
    @Override
    public ItemStack getSlot(final int column) {
        // Reading through getSlot removes the stack, whereas getStack leaves it in place.
        if (this.slots[0] != null) {
            final ItemStack stack = this.slots[0];
            this.slots[0] = null;
            return stack;
        }
        return null;
    }
    
    @Override
    public ItemStack getStack(final int slot) {
        return this.slots[0];
    }
    
    @Override
    public void removeStack(final Player player) {
    }
    
    @Override
    public void clearContents() {
    }
    
    @Override
    public void markDirty() {
        for (int i = 0; i < this.slots.length; ++i) {
            this.slots[i] = null;
        }
    }
    
    @Override
    public String getName() {
        return EncodedLabels.decryptString("");
    }
    
    @Override
    public boolean isOpaque() {
        return false;
    }
    
    @Override
    public TextComponent getRenderLayer() {
        // isOpaque returns false here, so the translated component is chosen unless a subclass
        // overrides it.
        if (this.isOpaque()) {
            return new PlainTextComponent(this.getName());
        }
        return new TranslatedTextComponent(this.getName());
    }
    
    // Lets a checked Throwable pass through code that does not declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
