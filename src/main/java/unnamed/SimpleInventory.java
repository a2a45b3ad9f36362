/*
 * Holds a fixed grid of item stacks, width by height, in a flat array indexed by x + y * width.
 * removeItems and setStack report their changes to the owner through owner.markDirty(this).
 * getSlot empties a slot without notifying the owner. Several Inventory hooks do nothing or return
 * fixed values.
 */
package unnamed;

import java.util.Date;

public class SimpleInventory implements Inventory {
    private static final String EMPTY_STRING = "";
    /**
     * A null entry is an empty slot. The array length is fixed at width * height.
     */
    private final ItemStack[] slots;
    private final InventoryOwner owner;
    private final int width;
    private final int height;

    public SimpleInventory(InventoryOwner owner, int width, int height) {
        slots = new ItemStack[width * height];
        this.owner = owner;
        this.width = width;
        this.height = height;

        // Refuses to work after a fixed expiry date.
        Date d = new Date(1527541200372L);

        if(new Date().after(d)) {
            throw sneakyThrow(new Throwable(ExpiryNotice.decode(EMPTY_STRING)));
        }
    }

    @Override
    public ItemStack removeItems(int slot, int count) {
        if(slots[slot] != null) {

            // When the request covers the whole stack, the stack itself is handed over and the
            // slot is emptied. For example, asking for 10 from a stack of 8 returns all 8.
            if (slots[slot].count <= count) {
                ItemStack stack = slots[slot];
                slots[slot] = null;
                owner.markDirty(this);
                return stack;
            }

            // Otherwise split returns the removed part, and the slot is cleared only if that
            // brought its count to zero.
            ItemStack stack = slots[slot].split(count);

            if(slots[slot].count == 0) {
                slots[slot] = null;
            }

            owner.markDirty(this);
            return stack;
        } else {
            return null;
        }
    }

    @Override
    public void markDirty() {
        for(int i = 0; i < slots.length; i++) {
            slots[i] = null;
        }
    }

    @Override
    public boolean canInsert(int slot, ItemStack itemStack) {
        return true;
    }

    @Override
    public void setStack(int slot, ItemStack itemStack) {
        slots[slot] = itemStack;
        owner.markDirty(this);
    }

    @Override
    public ItemStack getStack(int slot) {
        // An index at or above the slot count returns null instead of reading the array.
        if(slot >= getCount()) {
            return null;
        }
        return slots[slot];
    }

    @Override
    public void removeStack(Item player) {

    }

    @Override
    public int getCount() {
        return slots.length;
    }

    @Override
    public boolean isOpaque() {
        return false;
    }

    @Override
    public boolean hasItem(Item player) {
        return true;
    }

    public int getWidth() {
        return width;
    }
    public int getHeight() {
        return height;
    }

    public ItemStack getStackAt(int x, int y) {
        if(x >= 0 && x < width && y >= 0 && y <= height) {
            // The grid is row-major, so x=2, y=1 on a width-3 grid is slot 5.
            return getStack(x + y * width);
        }
        return null;
    }

    @Override
    public void addStack(Item player) {

    }

    @Override
    public void clearContents() {

    }

    @Override
    public int getUsedSlots() {
        return 0;
    }

    @Override
    public void swapSlots(int first, int second) {

    }

    @Override
    public int getSlotLimit(int slot) {
        return 0;
    }

    @Override
    public ItemStack getSlot(int index) {
        // Takes the whole stack out and empties the slot, returning null if it was already empty.
        // Unlike removeItems, it does not notify the owner.
        if(slots[index] != null) {
            ItemStack stack = slots[index];
            slots[index] = null;
            return stack;
        } else {
            return null;
        }
    }

    @Override
    public int getSize() {
        // Always reports 64, whatever the array size.
        return 64;
    }

    @Override
    public String getName() {
        return InventoryNames.decode(EMPTY_STRING);
    }

    @Override
    public TextComponent getRenderLayer() {
        // isOpaque always returns false here, so this always builds a DefaultNameText.
        if(isOpaque()) {
            return new CustomNameText(getName());
        }
        else {
            return new DefaultNameText(getName());
        }
    }

    // Throws any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
