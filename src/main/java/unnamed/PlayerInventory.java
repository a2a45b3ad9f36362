/*
 * Keeps a player's 36 main slots, 4 armor slots and one separate offhand stack, with the first 9
 * main slots acting as a hotbar picked by selectedSlot. Container indices below 36 address main
 * and indices from 36 up address armor at index minus 36; removeItems, setStack, getSlot and
 * getStack all share this mapping. Items come in through addToInventory, which puts single items
 * in the first empty slot or calls insertIntoMain repeatedly; each call fills one matching partial
 * stack or one empty slot, capped by the item's max count and by getSize. writeTo and readFrom
 * store main and armor in an NBT list, and removeMatching counts or removes matching items across
 * main, armor and offhand. The constructor and the crash-report callable both throw once the
 * current time passes a fixed moment.
 */
package unnamed;

import java.util.Date;
import java.util.concurrent.Callable;

public class PlayerInventory implements Inventory {
    /**
     * Null means an empty slot; indices 0 to 8 are the hotbar that getCurrentStack, scrollHotbar
     * and insertStack select from.
     */
    public ItemStack[] main;
    /**
     * Reached through container indices 36 to 39 and saved under NBT slot numbers 100 to 103.
     */
    public ItemStack[] armor;
    public int selectedSlot;
    public Player player;
    /**
     * Sits outside the 40 indexed slots; only setOffhand, getOffhand and removeMatching read or
     * change it.
     */
    private ItemStack offhand;
    /**
     * Only clearContents sets this, and nothing in this class reads it.
     */
    public boolean dirty;
    public boolean goldEntry;

    public void setOwner(FenceTileEntity owner) {
    }
    
    public PlayerInventory(final Player player) {
        this.main = new ItemStack[36];
        try {
            this.armor = new ItemStack[4];
            this.player = player;
            // expiry check: creating an inventory fails once this point in time has passed
            final Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
                throw new Throwable(TextDecoder.decode(""));
            }
        }
        catch (Throwable thrown) {
            // rethrow lets any Throwable, including the checked one raised at expiry, leave the
            // constructor without a throws clause.
            throw rethrow(thrown);
        }
    }
    
    /**
     * A selectedSlot outside 0 to 8 yields null rather than an index into the non-hotbar slots.
     */
    public ItemStack getCurrentStack() {
        return (this.selectedSlot < 9 && this.selectedSlot >= 0) ? this.main[this.selectedSlot] : null;
    }
    
    public static int getMaxHotbar() {
        return 9;
    }
    
    /**
     * Matches by Item identity and exact damage over all 36 main slots and returns the first hit,
     * or -1.
     */
    private int findSlotWithDamage(final Item item, final int damage) {
        for (int slot = 0; slot < this.main.length; ++slot) {
            if (this.main[slot] != null && this.main[slot].getItem() == item && this.main[slot].getDamage() == damage) {
                return slot;
            }
        }
        return -1;
    }
    
    /**
     * Searches by item alone, or by item and damage when matchDamage is set; a hit inside the
     * hotbar is only selected, while a miss or a hit at slot 9 or above moves on to the create
     * branch.
     */
    public void insertStack(final Item item, final int damage, final boolean matchDamage, final boolean create) {
        final ItemStack current = this.getCurrentStack();
        int slot = matchDamage ? this.findSlotWithDamage(item, damage) : this.findSlot(item);
        if (slot >= 0 && slot < 9) {
            this.selectedSlot = slot;
        }
        else if (create && item != null) {
            slot = this.findEmptySlot();
            // If the empty slot is outside the hotbar, or there is none (-1), selectedSlot keeps
            // its old value and that slot is overwritten below.
            if (slot >= 0 && slot < 9) {
                this.selectedSlot = slot;
            }
            // The selected slot is rewritten only when the old current stack is null, invalid, or
            // not found at the selected slot by this lookup.
            if (current == null || !current.isValid() || this.findSlotWithDamage(current.getItem(), current.getSlotIndex()) != this.selectedSlot) {
                int count;
                // A matching stack elsewhere gives its count to the new stack and takes over what
                // the selected slot held; for example, 12 matching items in slot 20 with X
                // selected in slot 3 leave X in slot 20 and a 12-count stack in slot 3.
                if ((slot = this.findSlotWithDamage(item, damage)) >= 0) {
                    count = this.main[slot].target;
                    this.main[slot] = this.main[this.selectedSlot];
                }
                else {
                    count = 1;
                }
                this.main[this.selectedSlot] = new ItemStack(item, count, damage);
            }
        }
    }
    
    /**
     * Any positive delta becomes 1 and any negative one -1, so one call moves one slot;
     * subtracting means positive moves to a lower index, wrapping at the ends, e.g. slot 0 with
     * direction 5 becomes -1 and then 8.
     */
    public void scrollHotbar(int direction) {
        if (direction > 0) {
            direction = 1;
        }
        if (direction < 0) {
            direction = -1;
        }
        this.selectedSlot -= direction;
        while (this.selectedSlot < 0) {
            this.selectedSlot += 9;
        }
        while (this.selectedSlot >= 9) {
            this.selectedSlot -= 9;
        }
    }
    
    private int findSlot(final Item item) {
        for (int slot = 0; slot < this.main.length; ++slot) {
            if (this.main[slot] != null && this.main[slot].getItem() == item) {
                return slot;
            }
        }
        return -1;
    }
    
    public int findEmptySlot() {
        for (int slot = 0; slot < this.main.length; ++slot) {
            if (this.main[slot] == null) {
                return slot;
            }
        }
        return -1;
    }
    
    /**
     * A slot qualifies only if it holds the same item, is stackable, is below both the item's max
     * count and getSize (64), has equal damage when the item uses damage, and ItemStack.canMerge
     * accepts the pair.
     */
    private int findMergeableSlot(final ItemStack stack) {
        for (int slot = 0; slot < this.main.length; ++slot) {
            if (this.main[slot] != null && this.main[slot].getItem() == stack.getItem() && this.main[slot].isStackable() && this.main[slot].target < this.main[slot].getMaxCount() && this.main[slot].target < this.getSize() && (!this.main[slot].usesDamage() || this.main[slot].getDamage() == stack.getDamage()) && ItemStack.canMerge(this.main[slot], stack)) {
                return slot;
            }
        }
        return -1;
    }
    
    // returns how much of the stack could not be stored
    private int insertIntoMain(final ItemStack stack) {
        // Each call fills at most one slot, so addToInventory calls it repeatedly for stacks that
        // need several slots.
        final Item item = stack.getItem();
        int remaining = stack.target;
        int slot;
        if ((slot = this.findMergeableSlot(stack)) < 0) {
            slot = this.findEmptySlot();
        }
        if (slot < 0) {
            return remaining;
        }
        if (this.main[slot] == null) {
            // A fresh slot starts at count 0 with the source's damage and, if present, the result
            // of copy() on its tag, so the adds below apply to it like any partial stack.
            this.main[slot] = new ItemStack(item, 0, stack.getDamage());
            if (stack.hasTag()) {
                this.main[slot].setTag((NbtCompound)stack.getData().copy());
            }
        }
        int toAdd = remaining;
        // Two caps apply: room left under the item's max count and under getSize; e.g. 50 incoming
        // onto 40 with max 64 gives toAdd 24 and leaves 26.
        if (remaining > this.main[slot].getMaxCount() - this.main[slot].target) {
            toAdd = this.main[slot].getMaxCount() - this.main[slot].target;
        }
        if (toAdd > this.getSize() - this.main[slot].target) {
            toAdd = this.getSize() - this.main[slot].target;
        }
        // Returning the unchanged count signals no progress, which ends addToInventory's loop.
        if (toAdd == 0) {
            return remaining;
        }
        remaining -= toAdd;
        this.main[slot].target += toAdd;
        this.main[slot].popTime = 5;
        return remaining;
    }
    
    /**
     * Only main stacks are ticked, each told its slot index and whether it is the selected one.
     */
    public void tick() {
        for (int slot = 0; slot < this.main.length; ++slot) {
            if (this.main[slot] != null) {
                this.main[slot].inventoryTick(this.player.world, this.player, slot, this.selectedSlot == slot);
            }
        }
    }
    
    /**
     * The whole stack is handed back and the slot cleared when amount is at least its count;
     * otherwise split takes amount off and the rest stays.
     */
    @Override
    public ItemStack removeItems(final int index, final int amount) {
        ItemStack[] stacks = this.main;
        int slot = index;
        if (index >= this.main.length) {
            stacks = this.armor;
            slot = index - this.main.length;
        }
        if (stacks[slot] != null) {
            if (stacks[slot].target <= amount) {
                final ItemStack removed = stacks[slot];
                stacks[slot] = null;
                return removed;
            }
            final ItemStack removed = stacks[slot].split(amount);
            if (stacks[slot].target == 0) {
                stacks[slot] = null;
            }
            return removed;
        }
        else {
            return null;
        }
    }
    
    /**
     * Stores the given reference directly, using the main/armor index mapping.
     */
    @Override
    public void setStack(final int index, final ItemStack stack) {
        ItemStack[] stacks = this.main;
        int slot = index;
        if (index >= this.main.length) {
            stacks = this.armor;
            slot = index - this.main.length;
        }
        stacks[slot] = stack;
    }
    
    /**
     * Starts at 1 and multiplies by the selected main stack's getProtection, so an empty selected
     * slot gives 1.
     */
    public float getArmorFactor(final Entity entity) {
        float factor = 1.0f;
        if (this.main[this.selectedSlot] != null) {
            factor *= this.main[this.selectedSlot].getProtection(entity);
        }
        return factor;
    }
    
    /**
     * Each main stack, then each armor stack, goes to player.dropItem before its slot is emptied.
     */
    public void dropAll() {
        for (int slot = 0; slot < this.main.length; ++slot) {
            if (this.main[slot] != null) {
                this.player.dropItem(this.main[slot], true, false);
                this.main[slot] = null;
            }
        }
        for (int slot = 0; slot < this.armor.length; ++slot) {
            if (this.armor[slot] != null) {
                this.player.dropItem(this.armor[slot], true, false);
                this.armor[slot] = null;
            }
        }
    }
    
    /**
     * Returns false for null, zero-count or itemless stacks; otherwise lowers stack.target to what
     * could not be stored.
     */
    public boolean addToInventory(final ItemStack stack) {
        try {
            if (stack == null || stack.target == 0 || stack.getItem() == null) {
                return false;
            }
            try {
                // Single items need a whole empty slot; the inventory keeps the result of
                // ItemStack.copy so the caller's stack can be set to 0.
                if (stack.isSingleton()) {
                    final int slot = this.findEmptySlot();
                    if (slot >= 0) {
                        this.main[slot] = ItemStack.copy(stack);
                        this.main[slot].popTime = 5;
                        stack.target = 0;
                        return true;
                    }
                    // In creative mode an item with no room is still zeroed and reported as added.
                    if (this.player.abilities.creative) {
                        stack.target = 0;
                        return true;
                    }
                    return false;
                }
                else {
                    int before;
                    // Repeats while items remain and the last pass stored some; e.g. 100 items
                    // into an empty inventory go 64 to slot 0, leaving 36, then 36 to slot 1,
                    // leaving 0.
                    do {
                        before = stack.target;
                        stack.target = this.insertIntoMain(stack);
                    } while (stack.target > 0 && stack.target < before);
                    if (stack.target == before && this.player.abilities.creative) {
                        stack.target = 0;
                        return true;
                    }
                    // Compares with the count before the last pass only, so a run that stores some
                    // items and then ends on a pass that stores none returns false while the stack
                    // keeps the leftover count.
                    return stack.target < before;
                }
            }
            catch (Throwable cause) {
                // Any failure while inserting becomes a crash report that records the item id, its
                // damage and a callable giving the stack's description.
                final ErrorReport report = ErrorReport.create(cause, TextDecoder.decode(""));
                final ErrorReportSection section = report.addDetail(StringDecoder.decode(""));
                section.addSection(TextDecoder.decode(""), Item.getId(stack.getItem()));
                section.addSection(StringDecoder.decode(""), stack.getDamage());
                // The instance initializer runs when the callable is created, so after the expiry
                // moment its Throwable replaces the report and reaches the outer catch.
                section.addCallable(TextDecoder.decode(""), new Callable() {
                    {
                        // same expiry check as in the constructor
                        final Date expiry = new Date(1527541200372L);
                        if (new Date().after(expiry)) {
                            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                        }
                    }
                    
                    @Override
                    public String call() {
                        return stack.describe();
                    }
                });
                throw new ReportedException(report);
            }
        }
        catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * Creative entities always pass; otherwise the selected hotbar stack decides, and an empty one
     * fails.
     */
    public boolean canPlaceOn(final Entity entity) {
        if (entity.getAbilities().isCreative()) {
            return true;
        }
        final ItemStack stack = this.getStack(this.selectedSlot);
        return stack != null && stack.canPlaceOn(entity);
    }
    
    // armor slots are saved with indices starting at 100
    public NbtList writeTo(final NbtList list) {
        // Slot numbers are stored as bytes; main indices 0 to 35 and armor 100 to 103 both fit.
        for (int slot = 0; slot < this.main.length; ++slot) {
            if (this.main[slot] != null) {
                final NbtCompound compound = new NbtCompound();
                compound.putByte(StringDecoder.decode(""), (byte)slot);
                this.main[slot].writeTo(compound);
                list.add(compound);
            }
        }
        for (int slot = 0; slot < this.armor.length; ++slot) {
            if (this.armor[slot] != null) {
                final NbtCompound compound = new NbtCompound();
                compound.putByte(TextDecoder.decode(""), (byte)(slot + 100));
                this.armor[slot].writeTo(compound);
                list.add(compound);
            }
        }
        return list;
    }
    
    /**
     * Both arrays are replaced first, so slots missing from the list end up empty; masking with
     * 0xFF reads the byte as 0 to 255, and numbers outside both ranges are ignored.
     */
    public void readFrom(final NbtList list) {
        this.main = new ItemStack[36];
        this.armor = new ItemStack[4];
        for (int index = 0; index < list.size(); ++index) {
            final NbtCompound nbtCompound = list.getCompound(index);
            final int slot = nbtCompound.getByte(StringDecoder.decode("")) & 0xFF;
            final ItemStack stack = ItemStack.fromTag(nbtCompound);
            if (stack != null) {
                if (slot >= 0 && slot < this.main.length) {
                    this.main[slot] = stack;
                }
                if (slot >= 100 && slot < this.armor.length + 100) {
                    this.armor[slot - 100] = stack;
                }
            }
        }
    }
    
    /**
     * The owner must not be a spectator and the other player within 8 blocks, since 64 is compared
     * with a squared distance.
     */
    @Override
    public boolean isUsableByPlayer(final Player other) {
        return !this.player.spectator && other.distanceToSqr(this.player) <= 64.0;
    }
    
    /**
     * Unlike getStack, this returns the stack and also empties its slot, using the same index
     * mapping.
     */
    @Override
    public ItemStack getSlot(final int index) {
        ItemStack[] stacks = this.main;
        int slot = index;
        if (index >= this.main.length) {
            stacks = this.armor;
            slot = index - this.main.length;
        }
        if (stacks[slot] != null) {
            final ItemStack removed = stacks[slot];
            stacks[slot] = null;
            return removed;
        }
        return null;
    }
    
    @Override
    public void removeStack(final Player other) {
    }
    
    @Override
    public void addStack(final Player other) {
    }
    
    @Override
    public String getName() {
        return StringDecoder.decode("");
    }
    
    /**
     * Reads without changing anything; indices from 36 map to armor[index - 36].
     */
    @Override
    public ItemStack getStack(final int index) {
        return (index >= this.main.length) ? this.armor[index - this.main.length] : this.main[index];
    }
    
    public ItemStack getArmor(final int index) {
        return this.armor[index];
    }
    
    /**
     * Adds the protection field of each ArmorItem piece; other items and empty slots add nothing.
     */
    public int getArmorEnchantmentLevel() {
        int total = 0;
        for (int slot = 0; slot < this.armor.length; ++slot) {
            if (this.armor[slot] != null && this.armor[slot].getItem() instanceof ArmorItem) {
                final int protection = ((ArmorItem)this.armor[slot].getItem()).protection;
                total += protection;
            }
        }
        return total;
    }
    
    /**
     * Spreads the amount over four pieces with at least 1 each: 10 gives 2.5, cast to 2; 2 gives
     * 0.5, raised to 1. Pieces left at count 0 are removed.
     */
    public void damageArmor(final float amount) {
        float perPiece = amount / 4.0f;
        if (perPiece < 1.0f) {
            perPiece = 1.0f;
        }
        for (int slot = 0; slot < this.armor.length; ++slot) {
            if (this.armor[slot] != null && this.armor[slot].getItem() instanceof ArmorItem) {
                this.armor[slot].damage((int)perPiece, this.player);
                if (this.armor[slot].target == 0) {
                    this.armor[slot] = null;
                }
            }
        }
    }
    
    /**
     * Fills each main and armor slot with ItemStack.copy of the other's slot and takes its
     * selected slot; the offhand is not touched.
     */
    public void copyFrom(final PlayerInventory other) {
        for (int slot = 0; slot < this.main.length; ++slot) {
            this.main[slot] = ItemStack.copy(other.main[slot]);
        }
        for (int slot = 0; slot < this.armor.length; ++slot) {
            this.armor[slot] = ItemStack.copy(other.armor[slot]);
        }
        this.selectedSlot = other.selectedSlot;
    }
    
    @Override
    public int getFieldCount() {
        return 0;
    }
    
    /**
     * Empties every main and armor slot.
     */
    @Override
    public void markDirty() {
        for (int slot = 0; slot < this.main.length; ++slot) {
            this.main[slot] = null;
        }
        for (int slot = 0; slot < this.armor.length; ++slot) {
            this.armor[slot] = null;
        }
    }
    
    /**
     * 36 main plus 4 armor gives 40 indexed slots; the offhand is not counted.
     */
    @Override
    public int getCount() {
        return this.main.length + 4;
    }
    
    /**
     * Checks armor before main and leaves the match test to ItemStack.contains.
     */
    public boolean contains(final ItemStack stack) {
        for (int slot = 0; slot < this.armor.length; ++slot) {
            if (this.armor[slot] != null && this.armor[slot].contains(stack)) {
                return true;
            }
        }
        for (int slot = 0; slot < this.main.length; ++slot) {
            if (this.main[slot] != null && this.main[slot].contains(stack)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void clearContents() {
        this.dirty = true;
    }
    
    @Override
    public int getSlotLimit(final int index) {
        return 0;
    }
    
    @Override
    public boolean canInsert(final int index, final ItemStack stack) {
        return true;
    }
    
    /**
     * Since isOpaque always returns false, the name is always wrapped in a TranslatableComponent.
     */
    @Override
    public RenderLayer getRenderLayer() {
        return this.isOpaque() ? new TextComponent(this.getName()) : new TranslatableComponent(this.getName());
    }
    
    @Override
    public void swapSlots(final int first, final int second) {
    }
    
    @Override
    public boolean isOpaque() {
        return false;
    }
    
    public boolean hasItem(final Item item) {
        return this.findSlot(item) >= 0;
    }
    
    /**
     * Takes exactly one item from the first main slot holding the item, clearing the slot when it
     * reaches 0.
     */
    public boolean removeFromMain(final Item item) {
        final int slot = this.findSlot(item);
        if (slot < 0) {
            return false;
        }
        --this.main[slot].target;
        if (this.main[slot].target <= 0) {
            this.main[slot] = null;
        }
        return true;
    }
    
    // a non-positive maxCount only counts matching items without removing them
    public int removeMatching(final Item item, final int damage, final int maxCount, final NbtCompound tag) {
        // A null item, damage -1 or below, and a null tag each match anything; main slots pass
        // true to NbtHelper.matches, while armor and the offhand pass false.
        int removed = 0;
        for (int slot = 0; slot < this.main.length; ++slot) {
            final ItemStack itemStack;
            if ((itemStack = this.main[slot]) != null && (item == null || itemStack.getItem() == item) && (damage <= -1 || itemStack.getDamage() == damage) && (tag == null || NbtHelper.matches(tag, itemStack.getData(), true))) {
                // maxCount 0 only counts, but a negative maxCount removes every matching stack in
                // full; e.g. maxCount 10 with 6 already removed and a stack of 8 takes 4 and
                // returns 10.
                final int taken = (maxCount <= 0) ? itemStack.target : Math.min(maxCount - removed, itemStack.target);
                removed += taken;
                if (maxCount != 0) {
                    this.main[slot].target -= taken;
                    if (this.main[slot].target == 0) {
                        this.main[slot] = null;
                    }
                    if (maxCount > 0 && removed >= maxCount) {
                        return removed;
                    }
                }
            }
        }
        for (int slot = 0; slot < this.armor.length; ++slot) {
            final ItemStack itemStack;
            if ((itemStack = this.armor[slot]) != null && (item == null || itemStack.getItem() == item) && (damage <= -1 || itemStack.getDamage() == damage) && (tag == null || NbtHelper.matches(tag, itemStack.getData(), false))) {
                final int taken = (maxCount <= 0) ? itemStack.target : Math.min(maxCount - removed, itemStack.target);
                removed += taken;
                if (maxCount != 0) {
                    this.armor[slot].target -= taken;
                    if (this.armor[slot].target == 0) {
                        this.armor[slot] = null;
                    }
                    if (maxCount > 0 && removed >= maxCount) {
                        return removed;
                    }
                }
            }
        }
        // The offhand is tried last, and any mismatch returns the total gathered from main and
        // armor.
        if (this.offhand != null) {
            if (item != null && this.offhand.getItem() != item) {
                return removed;
            }
            if (damage > -1 && this.offhand.getDamage() != damage) {
                return removed;
            }
            if (tag != null && !NbtHelper.matches(tag, this.offhand.getData(), false)) {
                return removed;
            }
            final int taken = (maxCount <= 0) ? this.offhand.target : Math.min(maxCount - removed, this.offhand.target);
            removed += taken;
            if (maxCount != 0) {
                this.offhand.target -= taken;
                if (this.offhand.target == 0) {
                    this.offhand = null;
                }
                if (maxCount > 0 && removed >= maxCount) {
                    return removed;
                }
            }
        }
        return removed;
    }
    
    /**
     * This 64 also caps stack sizes in findMergeableSlot and insertIntoMain, on top of each item's
     * max count.
     */
    @Override
    public int getSize() {
        return 64;
    }
    
    public void setOffhand(final ItemStack stack) {
        this.offhand = stack;
    }
    
    public ItemStack getOffhand() {
        return this.offhand;
    }
    
    // throws any Throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable is thrown unchanged; the
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
