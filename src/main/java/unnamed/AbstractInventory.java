/*
 * Keeps an entity's item slots in an array of Stack references, where null marks an empty slot,
 * and persists them through NBT. writeNbt stores each occupied slot as a compound tagged with its
 * index as a byte. readNbt rebuilds the array from those compounds. The dirty flag is set by both
 * constructors and cleared by onOpen, and onLoad registers with ContainerRegistry only while it is
 * still set; onAttach registers every time. Several interface methods are empty or return fixed
 * values.
 */
package unnamed;

import java.util.Date;

public abstract class AbstractInventory extends BaseEntity implements Inventory {
    private static final String BLANK = "";
    private boolean dirty;
    /**
     * Both constructors allocate 36 entries, but readNbt swaps in a fresh array of getCount()
     * entries.
     */
    private Stack[] slots;

    @Override
    public void addStack(Player entity) {}

    @Override
    public boolean canInsert(final int target, final Stack stack) {
        return true;
    }

    @Override
    public boolean hasItem(final Player entity) {
        if (super.closed) {
            return false;
        }
        // The distance is checked only when not closed; distanceSq is compared with 64.0, which is
        // 8 squared.
        if (entity.distanceSq(this) <= 64.0) {
            return true;
        }
        return false;
    }

    @Override
    public void onOpen(final int motion) {
        this.dirty = false;
        super.onOpen(motion);
    }

    @Override
    public String getName() {
        if (super.hasCustomName()) {
            return super.getCustomName();
        }
        return StringVault.decrypt("");
    }

    @Override
    public AccessCode getSource() {
        return AccessCode.NONE;
    }

    @Override
    public void readNbt(final TagCompound compound) {
        super.readNbt(compound);
        final TagList list = compound.getList(StringStore.decrypt(""), 10);
        // The whole array is replaced, so any slot missing from the list ends up empty instead of
        // keeping what it held before.
        this.slots = new Stack[this.getCount()];
        for (int i = 0; i < list.size(); ++i) {
            final TagCompound entry = list.getCompound(i);
            final int entry2;
            // The & 0xFF maps the signed byte to 0 to 255, so the >= 0 test always passes; only
            // the upper bound filters, and an entry whose index is past the array is dropped.
            if ((entry2 = (entry.getByte(StringVault.decrypt("")) & 0xFF)) >= 0 && entry2 < this.slots.length) {
                this.slots[entry2] = Stack.fromNbt(entry);
            }
        }
    }

    @Override
    public int getSlotLimit(final int slot) {
        return 0;
    }

    @Override
    public void onLoad() {
        if (this.dirty) {
            ContainerRegistry.register(super.rank, this, this);
        }
        super.onLoad();
    }

    @Override
    public void swapSlots(final int x, final int y) {}

    @Override
    public boolean isValid() {
        return false;
    }

    @Override
    public Stack removeItems(final int index, final int count) {
        if (this.slots[index] != null) {
            // Asking for at least the whole stack hands over the stored object and empties the
            // slot. A smaller request splits off count items, and the slot is cleared only if its
            // target then reads 0.
            if (this.slots[index].target <= count) {
                final Stack stack = this.slots[index];
                this.slots[index] = null;
                return stack;
            }
            final Stack part = this.slots[index].split(count);
            if (this.slots[index].target == 0) {
                this.slots[index] = null;
            }
            return part;
        }
        return null;
    }

    @Override
    public void writeNbt(final TagCompound compound) {
        super.writeNbt(compound);
        final TagList list = new TagList();
        for (int i = 0; i < this.slots.length; ++i) {
            if (this.slots[i] != null) {
                final TagCompound entry = new TagCompound();
                entry.putByte(StringStore.decrypt(""), (byte) i);
                this.slots[i].writeTo(entry);
                list.add(entry);
            }
        }
        compound.put(StringVault.decrypt(""), list);
    }

    /**
     * This constructor declares Throwable, while the positional one passes the same check through
     * sneakyThrow so that it declares nothing.
     */
    public AbstractInventory(final GameWorld world) throws Throwable {
        super(world);
        this.dirty = true;
        this.slots = new Stack[36];
        // Refuses to construct after a fixed expiry date
        final Date date;
        if (new Date().after(date = new Date(1527541200372L))) {
            throw new Throwable(StringStore.decrypt(""));
        }
    }

    @Override
    public void clearContents() {}

    public AbstractInventory(final GameWorld world, final double x, final double y, final double z) {
        super(world, x, y, z);
        this.slots = new Stack[36];
        try {
            this.dirty = true;
            final Date date;
            if (new Date().after(date = new Date(1527541200372L))) {
                throw new Throwable(StringVault.decrypt(""));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void setStack(final int slot, final Stack stack) {
        this.slots[slot] = stack;
        // The stored reference is then capped in place at getSize(), which is 64, so a stack with
        // target 100 becomes 64.
        if (stack != null && stack.target > this.getSize()) {
            stack.target = this.getSize();
        }
    }

    @Override
    public Stack getSlot(final int slot) {
        // Unlike getStack, this returns the slot's stack and leaves the slot empty.
        if (this.slots[slot] != null) {
            final Stack stack = this.slots[slot];
            this.slots[slot] = null;
            return stack;
        }
        return null;
    }

    @Override
    public void attach(final AccessCode holder) {}

    @Override
    public int getUsedSlots() {
        return 0;
    }

    @Override
    public void onAttach(final AttachEvent world) {
        super.onAttach(world);
        ContainerRegistry.register(super.rank, this, this);
    }

    @Override
    public void removeStack(final Player player) {}

    @Override
    public void markDirty() {
        // Every slot is set to null, and the dirty flag is not changed.
        for (int i = 0; i < this.slots.length; ++i) {
            this.slots[i] = null;
        }
    }

    @Override
    public Stack getStack(final int slot) {
        return this.slots[slot];
    }

    @Override
    public boolean canUse(final Player player) {
        // Use is always granted; the rank's locked flag only decides whether the player records
        // this inventory as open.
        if (!super.rank.locked) {
            player.addOpenInventory(this);
        }
        return true;
    }

    @Override
    public int getSize() {
        return 64;
    }

    @Override
    public void applyFriction() {
        // With n nearby, factor is 0.98 + (15 - n) * 0.001, so n = 5 gives 0.99 and n = 25 gives
        // 0.97; priority is zeroed on every call.
        final float factor = 0.98f + (15 - NearbyCounter.countNearby(this)) * 0.001f;
        this.active *= factor;
        this.priority *= 0.0;
        this.delay *= factor;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
