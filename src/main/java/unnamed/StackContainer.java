/*
 * Holds a three-slot inventory where slots 0 and 1 are inputs and slot 2 holds a result. Changing
 * an input through setStack or removeItems calls refresh. refresh asks the host's registry, looked
 * up by the item, for an entry matching the inputs and the current level. It then writes the
 * entry's stack into slot 2 and passes slot 2 to host.update. Counts stored through setStack are
 * capped at getSize.
 */
package unnamed;

import java.util.Date;

public class StackContainer implements Inventory {
    private static final String EMPTY_KEY = "";

    private final Host host;

    private final Item item;

    /**
     * Index 2 is the result slot. Indices outside 0 to 2 throw ArrayIndexOutOfBoundsException in
     * every accessor.
     */
    private ItemStack[] slots = new ItemStack[3];

    /**
     * The registry entry behind the current result, or null when refresh finds none.
     */
    private RegistryEntry selected;

    private int level;

    @Override
    public int getSlotLimit(int index) {
        return 0;
    }

    @Override
    public int getCount() {
        return slots.length;
    }

    public StackContainer(Item item, Host host) {
        try {
            this.item = item;
            this.host = host;
            // Refuses to run once the build's expiry date has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringDecoder.decodeString(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void clearContents() {
        refresh();
    }

    @Override
    public void setStack(int slot, ItemStack stack) {
        slots[slot] = stack;

        // Example: a stack of 80 stored here is cut to 64 in place, so the caller's object changes
        // too.
        if (stack != null && stack.count > this.getSize()) {
            stack.count = this.getSize();
        }

        // Writes to slot 2, which refresh itself makes, skip this branch, so refresh never calls
        // itself again.
        if (isSideSlot(slot)) {
            this.refresh();
        }
    }

    @Override
    public void markDirty() {
        int i = 0;
        // Clears all three slots without refresh, so selected and the host keep their last result.
        for (Object stack : slots) slots[i++] = null;
    }

    @Override
    public int getUsedSlots() {
        return 0;
    }

    @Override
    public boolean canInsert(int i, ItemStack itemStack) {
        return true;
    }

    private boolean isSideSlot(int slot) {
        return slot == 0 || slot == 1;
    }

    @Override
    public ItemStack getStack(int index) {
        return slots[index];
    }

    @Override
    public ItemStack removeItems(int slot, int amount) {
        if (this.slots[slot] != null) {
            ItemStack itemStack;
            // The result slot is always handed out whole, whatever amount is asked for.
            if (slot == 2) {
                itemStack = this.slots[slot];
                this.slots[slot] = null;
                return itemStack;
            } else if (this.slots[slot].count <= amount) {
                itemStack = this.slots[slot];
                this.slots[slot] = null;

                if (isSideSlot(slot)) {
                    this.refresh();
                }

                return itemStack;
            } else {
                // Example: 10 items in slot 0 with amount 3 returns a stack of 3, leaves 7 and
                // refreshes the result.
                itemStack = this.slots[slot].split(amount);
                if (this.slots[slot].count == 0) {
                    this.slots[slot] = null;
                }

                if (isSideSlot(slot)) {
                    this.refresh();
                }

                return itemStack;
            }
        } else {
            return null;
        }
    }

    @Override
    public void addStack(Item item) {
    }

    @Override
    public boolean hasItem(Item item) {
        // Compares by reference, so only the exact object returned by host.getKey() counts.
        return this.host.getKey() == item;
    }

    @Override
    public RenderLayer getRenderLayer() {
        // isOpaque returns false in this class, so a TransparentLayer is built unless a subclass
        // overrides it.
        if (this.isOpaque()) return new OpaqueLayer(getName());
        else return new TransparentLayer(getName());
    }

    // Recomputes the result slot from the two input slots, trying both orders
    public void refresh() {
        // Cleared first so a stale entry never outlives a failed lookup.
        this.selected = null;
        ItemStack front = this.slots[0];
        ItemStack back = this.slots[1];

        // A lone item in slot 1 is treated as the front input with no back, so either slot alone
        // gives the same lookup.
        if (front == null) {
            front = this.slots[1];
            back = null;
        }

        if (front == null) {
            this.setStack(2, (ItemStack) null);
        } else {
            Registry registry = this.host.lookup(this.item);
            if (registry != null) {
                RegistryEntry entry = registry.findEntry(front, back, this.level);
                // Removed entries are treated as no match.
                if (entry != null && !entry.isRemoved()) {
                    this.selected = entry;
                    this.setStack(2, entry.getSpec().createStack());
                } else if (back != null) {
                    // The reversed order lets the inputs match regardless of which slot holds
                    // which.
                    entry = registry.findEntry(back, front, this.level);
                    if (entry != null && !entry.isRemoved()) {
                        this.selected = entry;
                        this.setStack(2, entry.getSpec().createStack());
                    } else {
                        this.setStack(2, (ItemStack) null);
                    }
                } else {
                    this.setStack(2, (ItemStack) null);
                }
            }
        }

        // Runs even when the registry lookup returned null and slot 2 was left untouched.
        host.update(getStack(2));
    }

    public RegistryEntry getSelected() {
        return this.selected;
    }

    public void setLevel(int level) {
        this.level = level;
        // The level is passed to findEntry, so the result is recomputed when it changes.
        this.refresh();
    }

    @Override
    public void swapSlots(int slot, int toSlot) {
    }

    @Override
    public ItemStack getSlot(int slot) {
        if (this.slots[slot] != null) {
            ItemStack itemStack = this.slots[slot];
            // Empties the slot without refresh.
            this.slots[slot] = null;
            return itemStack;
        } else {
            return null;
        }
    }

    @Override
    public String getName() {
        return Decoder.decodeString("");
    }

    @Override
    public void removeStack(Item i) {
    }

    @Override
    public int getSize() {
        return 64;
    }

    @Override
    public boolean isOpaque() {
        return false;
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
