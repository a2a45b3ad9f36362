/*
 * Runs the container behind an enchanting table: an inner container holds the item and the lapis,
 * and the player's 36 inventory slots are added after them as menu slots 2 to 37. Whenever the
 * inner container changes, slotsChanged counts nearby bookshelves on the server, rolls three level
 * costs and clues from the stored seed, and pushes them to listeners as window properties 0 to 6,
 * which setProperty stores on the receiving side. enchantItem rebuilds the same seeded list
 * through getEnchantmentList, applies it, takes levels and lapis, and draws a new seed. Both
 * constructors, the inner container and the first two slots throw once the current time is after a
 * fixed timestamp.
 */
package unnamed;

import java.util.Date;
import java.util.List;
import java.util.Random;

public class EnchantmentMenu extends ContainerMenu
{
    public EnchantContainer inventory;
    private Level world;
    private BlockPos pos;
    private Random random;
    /**
     * Seeds both the cost roll and every enchantment list, so costs and clues repeat on each
     * refresh until enchantItem draws a new seed from the player.
     */
    public int seed;
    /**
     * Required level per option; 0 marks the option as unavailable and makes enchantItem refuse
     * it.
     */
    public int[] enchantmentLevels;
    /**
     * Per option, one enchantment from the list that would be applied, packed as id plus level
     * shifted left by 8, or -1 when there is none.
     */
    public int[] enchantClue;
    private static final String EMPTY_TEXT = "";

    public EnchantmentMenu(Inventory inventory, Level world)
    {
        // BlockPos.ORIGIN becomes the table position, so the bookshelf scan and the stillValid
        // distance check both work around that point.
        this(inventory, world, BlockPos.ORIGIN);
        try
        {
            // Refuses to work once the fixed expiry timestamp has passed
            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable(ErrorMessages.decode(""));
            }
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    public EnchantmentMenu(Inventory inventory, Level world, BlockPos pos)
    {
        try
        {
            // Slot indices 0 and 1 of this container are the only ones the menu wires up: 0 holds
            // the item to enchant, 1 holds the lapis.
            this.inventory = new SimpleContainer(ContainerNames.decode(""), true, 2)
            {
                private static final String EMPTY_STRING = "";

                {
                    // Runs as an instance initializer, so creating the container itself fails
                    // after the timestamp; the Throwable reaches the outer catch.
                    Date date1 = new Date(1527541200372L);
                    if (new Date().after(date1))
                    {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public void clearContents()
                {
                    super.clearContents();
                    // Clearing also calls slotsChanged, so costs and clues are recomputed for the
                    // new contents.
                    EnchantmentMenu.this.slotsChanged(this);
                }

                @Override
                public int getSize()
                {
                    return 64;
                }
            };
            this.random = new Random();
            this.enchantmentLevels = new int[3];
            this.enchantClue = new int[] {-1, -1, -1};
            this.world = world;
            this.pos = pos;
            this.seed = inventory.player.getEnchantmentSeed();
            // Item slot: accepts any stack but holds only one item, which is why the transfer code
            // below moves items into it one at a time.
            this.addSlot(new Slot(this.inventory, 0, 15, 47)
            {
                private static final String EMPTY_STRING = "";

                {
                    Date date1 = new Date(1527541200372L);
                    if (new Date().after(date1))
                    {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public int getMaxItemCount()
                {
                    return 1;
                }

                @Override
                public boolean canInsert(ItemStack p_mayPlace_1_0_)
                {
                    return true;
                }
            });
            // Lapis slot: accepts only a dye whose damage value maps to ItemClasses.LAPIS, the
            // same test the transfer code uses.
            this.addSlot(new Slot(this.inventory, 1, 35, 47)
            {
                private static final String EMPTY_STRING = "";

                {
                    Date date1 = new Date(1527541200372L);
                    if (new Date().after(date1))
                    {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                @Override
                public boolean canInsert(ItemStack p_mayPlace_1_0_)
                {
                    if (p_mayPlace_1_0_.getItem() == Items.DYE && ItemClasses.getItemType(p_mayPlace_1_0_.getDamageValue()) == ItemClasses.LAPIS)
                    {
                        return true;
                    }
                    else
                    {
                        return false;
                    }
                }
            });

            for (int i = 0; i < 3; ++i)
            {
                for (int j = 0; j < 9; ++j)
                {
                    // Main inventory rows use inventory indices 9 to 35; for example i=2, j=8
                    // gives index 35 drawn at x=152, y=120.
                    this.addSlot(new Slot(inventory, j + i * 9 + 9, 8 + j * 18, 84 + i * 18));
                }
            }

            for (int k = 0; k < 9; ++k)
            {
                // Hotbar uses inventory indices 0 to 8 in a single row at y=142, making menu slots
                // 29 to 37.
                this.addSlot(new Slot(inventory, k, 8 + k * 18, 142));
            }

            Date date = new Date(1527541200372L);
            if (new Date().after(date))
            {
                throw new Throwable(ErrorMessages.decode(""));
            }
        }
        catch (Throwable e)
        {
            throw sneakyThrow(e);
        }
    }

    @Override
    public ItemStack getEnchantPreview(Player p_getEnchantPreview_1_, int p_getEnchantPreview_2_)
    {
        // Moves the stack in the given menu slot elsewhere and returns a copy of it as it was
        // before the move, or null when nothing could be moved.
        ItemStack itemstack = null;
        Slot slot = (Slot)this.slots.get(p_getEnchantPreview_2_);

        if (slot != null && slot.hasStack())
        {
            ItemStack itemstack1 = slot.getStack();
            itemstack = itemstack1.copy();

            if (p_getEnchantPreview_2_ == 0)
            {
                // Item slot empties into menu slots 2 to 37 (end index 38 is exclusive); the true
                // flag fills from the last slot backwards.
                if (!this.moveItemStackTo(itemstack1, 2, 38, true))
                {
                    return null;
                }
            }
            else if (p_getEnchantPreview_2_ == 1)
            {
                if (!this.moveItemStackTo(itemstack1, 2, 38, true))
                {
                    return null;
                }
            }
            else if (itemstack1.getItem() == Items.DYE && ItemClasses.getItemType(itemstack1.getDamageValue()) == ItemClasses.LAPIS)
            {
                // A lapis stack from the player inventory goes only into menu slot 1.
                if (!this.moveItemStackTo(itemstack1, 1, 2, true))
                {
                    return null;
                }
            }
            else
            {
                // Anything else goes into the item slot, but only if it is empty and accepts the
                // stack; otherwise nothing moves.
                if (!((Slot)this.slots.get(0)).hasStack() && ((Slot)this.slots.get(0)).canInsert(itemstack1))
                {
                    // An enchanted single item is copied whole; any other stack gives up one item,
                    // rebuilt from just its item and damage value.
                    if (itemstack1.isEnchanted() && itemstack1.count == 1)
                    {
                        ((Slot)this.slots.get(0)).setStack(itemstack1.copy());
                        itemstack1.count = 0;
                    }
                    else if (itemstack1.count >= 1)
                    {
                        ((Slot)this.slots.get(0)).setStack(new ItemStack(itemstack1.getItem(), 1, itemstack1.getDamageValue()));
                        --itemstack1.count;
                    }
                }
                else
                {
                    return null;
                }
            }

            // A drained source slot is set to null; otherwise it is marked dirty so the changed
            // count is picked up.
            if (itemstack1.count == 0)
            {
                slot.setStack((ItemStack)null);
            }
            else
            {
                slot.markDirty();
            }

            // An unchanged count means nothing moved, and returning null tells the caller to stop.
            if (itemstack1.count == itemstack.count)
            {
                return null;
            }

            slot.onTake(p_getEnchantPreview_1_, itemstack1);
        }

        return itemstack;
    }

    @Override
    public void setProperty(int p_setProperty_1_, int p_setProperty_2_)
    {
        // Property ids match what addSlotListener and broadcastData send: 0 to 2 are levels, 3 the
        // seed, 4 to 6 the clues; other ids go to the superclass.
        if (p_setProperty_1_ >= 0 && p_setProperty_1_ <= 2)
        {
            this.enchantmentLevels[p_setProperty_1_] = p_setProperty_2_;
        }
        else if (p_setProperty_1_ == 3)
        {
            this.seed = p_setProperty_2_;
        }
        else if (p_setProperty_1_ >= 4 && p_setProperty_1_ <= 6)
        {
            this.enchantClue[p_setProperty_1_ - 4] = p_setProperty_2_;
        }
        else
        {
            super.setProperty(p_setProperty_1_, p_setProperty_2_);
        }
    }

    private List getEnchantmentList(ItemStack p_getEnchantmentList_1_, int p_getEnchantmentList_2_, int p_getEnchantmentList_3_)
    {
        // Seeding with seed plus option index makes the list for a given option identical every
        // time the seed is unchanged, so the clue shown and the enchantments applied come from the
        // same roll.
        this.random.setSeed((long)(this.seed + p_getEnchantmentList_2_));
        List list = EnchantmentHelper.buildEnchantments(this.random, p_getEnchantmentList_1_, p_getEnchantmentList_3_);

        // For books with more than one entry, one random entry is dropped using the same seeded
        // generator, so the removal is also reproducible.
        if (p_getEnchantmentList_1_.getItem() == Items.BOOK && list != null && list.size() > 1)
        {
            list.remove(this.random.nextInt(list.size()));
        }

        return list;
    }

    @Override
    public boolean enchantItem(Player player, int i)
    {
        ItemStack itemstack = this.inventory.getStack(0);
        ItemStack itemstack1 = this.inventory.getStack(1);
        // j is both the lapis needed and the levels charged: option 2 needs 3 lapis and costs 3
        // levels even if its displayed level is 30.
        int j = i + 1;

        // Without enough lapis the option is refused unless the player is in instabuild mode,
        // which skips the lapis check entirely.
        if ((itemstack1 == null || itemstack1.count < j) && !player.abilities.instabuild)
        {
            return false;
        }
        else if (this.enchantmentLevels[i] > 0 && itemstack != null && (player.experienceLevel >= j && player.experienceLevel >= this.enchantmentLevels[i] || player.abilities.instabuild))
        {
            // Only the server changes items; the client simply returns true.
            if (!this.world.isClientSide)
            {
                List list = this.getEnchantmentList(itemstack, i, this.enchantmentLevels[i]);
                boolean flag = itemstack.getItem() == Items.BOOK;

                if (list != null)
                {
                    // Only j levels are deducted, not enchantmentLevels[i]; the displayed level
                    // acts purely as a threshold.
                    player.consumeExperienceLevels(j);

                    if (flag)
                    {
                        // A book is turned into an enchanted book first, so its entries are stored
                        // with addEnchantedBookEntry instead of addEnchantment.
                        itemstack.setItem(Items.ENCHANTED_BOOK);
                    }

                    for (int k = 0; k < list.size(); ++k)
                    {
                        EnchantmentData enchantmentinstance = (EnchantmentData)list.get(k);

                        if (flag)
                        {
                            Items.ENCHANTED_BOOK.addEnchantedBookEntry(itemstack, enchantmentinstance);
                        }
                        else
                        {
                            itemstack.addEnchantment(enchantmentinstance.enchantment, enchantmentinstance.level);
                        }
                    }

                    if (!player.abilities.instabuild)
                    {
                        // Lapis is removed only outside instabuild; a count reaching zero or below
                        // empties slot 1.
                        itemstack1.count -= j;

                        if (itemstack1.count <= 0)
                        {
                            this.inventory.setStack(1, (ItemStack)null);
                        }
                    }

                    this.inventory.clearContents();
                    // A fresh seed from the player, followed by slotsChanged, makes the next rolls
                    // differ from the ones just used.
                    this.seed = player.getEnchantmentSeed();
                    this.slotsChanged(this.inventory);
                }
            }

            // Returns true once the checks pass, including on the client and when the list was
            // null and nothing was applied.
            return true;
        }
        else
        {
            return false;
        }
    }

    @Override
    public void addSlotListener(ContainerListener listener)
    {
        super.addSlotListener(listener);
        listener.sendWindowProperty(this, 0, this.enchantmentLevels[0]);
        listener.sendWindowProperty(this, 1, this.enchantmentLevels[1]);
        listener.sendWindowProperty(this, 2, this.enchantmentLevels[2]);
        // The seed is sent with its low four bits cleared, for example 0x1234 is sent as 0x1230.
        listener.sendWindowProperty(this, 3, this.seed & -16);
        listener.sendWindowProperty(this, 4, this.enchantClue[0]);
        listener.sendWindowProperty(this, 5, this.enchantClue[1]);
        listener.sendWindowProperty(this, 6, this.enchantClue[2]);
    }

    @Override
    public void slotsChanged(EnchantContainer inventory)
    {
        // Changes from any other container are ignored.
        if (inventory == this.inventory)
        {
            ItemStack itemstack = inventory.getStack(0);

            if (itemstack != null && itemstack.isEnchantable())
            {
                // On the client nothing is recomputed here; levels, seed and clues arrive through
                // setProperty.
                if (!this.world.isClientSide)
                {
                    int i = 0;

                    // Count bookshelves around the table whose line of sight is not blocked
                    for (int j = -1; j <= 1; ++j)
                    {
                        for (int k = -1; k <= 1; ++k)
                        {
                            // A direction counts only if both blocks next to the table at heights
                            // 0 and 1 are empty; then shelves two blocks away in that direction
                            // are checked at both heights.
                            if ((j != 0 || k != 0) && this.world.isEmptyBlock(this.pos.offset(k, 0, j)) && this.world.isEmptyBlock(this.pos.offset(k, 1, j)))
                            {
                                if (this.world.getBlockState(this.pos.offset(k * 2, 0, j * 2)).getBlock() == Blocks.BOOKSHELF)
                                {
                                    ++i;
                                }

                                if (this.world.getBlockState(this.pos.offset(k * 2, 1, j * 2)).getBlock() == Blocks.BOOKSHELF)
                                {
                                    ++i;
                                }

                                // Diagonals also check the two side positions, e.g. k=1, j=1
                                // checks (2, 1) and (1, 2); each position is reached by only one
                                // direction, so the count tops out at 32.
                                if (k != 0 && j != 0)
                                {
                                    if (this.world.getBlockState(this.pos.offset(k * 2, 0, j)).getBlock() == Blocks.BOOKSHELF)
                                    {
                                        ++i;
                                    }

                                    if (this.world.getBlockState(this.pos.offset(k * 2, 1, j)).getBlock() == Blocks.BOOKSHELF)
                                    {
                                        ++i;
                                    }

                                    if (this.world.getBlockState(this.pos.offset(k, 0, j * 2)).getBlock() == Blocks.BOOKSHELF)
                                    {
                                        ++i;
                                    }

                                    if (this.world.getBlockState(this.pos.offset(k, 1, j * 2)).getBlock() == Blocks.BOOKSHELF)
                                    {
                                        ++i;
                                    }
                                }
                            }
                        }
                    }

                    // Reseeding here makes the three costs depend only on the seed, the bookshelf
                    // count and the item.
                    this.random.setSeed((long)this.seed);

                    for (int l = 0; l < 3; ++l)
                    {
                        this.enchantmentLevels[l] = EnchantmentHelper.getEnchantmentCost(this.random, l, i, itemstack);
                        this.enchantClue[l] = -1;

                        // A cost below its option number disables it: option 2 rolling a 2 becomes
                        // 0, since it needs at least 3.
                        if (this.enchantmentLevels[l] < l + 1)
                        {
                            this.enchantmentLevels[l] = 0;
                        }
                    }

                    for (int i1 = 0; i1 < 3; ++i1)
                    {
                        if (this.enchantmentLevels[i1] > 0)
                        {
                            List list = this.getEnchantmentList(itemstack, i1, this.enchantmentLevels[i1]);

                            if (list != null && !list.isEmpty())
                            {
                                // This draw continues the generator that getEnchantmentList just
                                // reseeded, so the chosen clue is also repeatable for the same
                                // seed.
                                EnchantmentData enchantmentinstance = (EnchantmentData)list.get(this.random.nextInt(list.size()));
                                // Clue packs the enchantment id in the low byte and its level above it
                                this.enchantClue[i1] = enchantmentinstance.enchantment.id | enchantmentinstance.level << 8;
                            }
                        }
                    }

                    // Pushes the new levels, seed and clues to every listener.
                    this.broadcastData();
                }
            }
            else
            {
                // With no enchantable item the options are cleared locally, without a broadcast.
                for (int k2 = 0; k2 < 3; ++k2)
                {
                    this.enchantmentLevels[k2] = 0;
                    this.enchantClue[k2] = -1;
                }
            }
        }
    }

    public int getLapisCount()
    {
        ItemStack itemstack = this.inventory.getStack(1);
        // Returns 0 when the lapis slot is empty.
        return itemstack == null ? 0 : itemstack.count;
    }

    @Override
    public void removed(Player p_removed_1_0_)
    {
        super.removed(p_removed_1_0_);

        if (!this.world.isClientSide)
        {
            // On the server, every stack left in the inner container is dropped for the closing
            // player.
            for (int i = 0; i < this.inventory.getCount(); ++i)
            {
                ItemStack itemstack = this.inventory.getSlot(i);

                if (itemstack != null)
                {
                    p_removed_1_0_.drop(itemstack, false);
                }
            }
        }
    }

    @Override
    public void broadcastData()
    {
        super.broadcastData();

        // Sends the same seven properties in the same order as addSlotListener, to each registered
        // listener.
        for (int i = 0; i < this.listeners.size(); ++i)
        {
            ContainerListener icrafting = (ContainerListener)this.listeners.get(i);
            icrafting.sendWindowProperty(this, 0, this.enchantmentLevels[0]);
            icrafting.sendWindowProperty(this, 1, this.enchantmentLevels[1]);
            icrafting.sendWindowProperty(this, 2, this.enchantmentLevels[2]);
            icrafting.sendWindowProperty(this, 3, this.seed & -16);
            icrafting.sendWindowProperty(this, 4, this.enchantClue[0]);
            icrafting.sendWindowProperty(this, 5, this.enchantClue[1]);
            icrafting.sendWindowProperty(this, 6, this.enchantClue[2]);
        }
    }

    @Override
    public boolean stillValid(Player p_stillValid_1_0_)
    {
        // The menu closes if the block at the table position is no longer an enchanting table.
        if (this.world.getBlockState(this.pos).getBlock() != Blocks.ENCHANTING_TABLE)
        {
            return false;
        }
        else
        {
            // Distance is measured to the block centre, e.g. (10.5, 64.5, 10.5) for position (10,
            // 64, 10); a squared distance of 64 allows 8 blocks.
            return p_stillValid_1_0_.distanceSqr((double)this.pos.getX() + 0.5D, (double)this.pos.getY() + 0.5D, (double)this.pos.getZ() + 0.5D) <= 64.0D;
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The unchecked cast is erased at runtime, so any Throwable, checked or not, is rethrown
        // unchanged without being declared; the RuntimeException return type only lets callers
        // write throw sneakyThrow(e), and the method never returns.
        throw (T) thrown;
    }
}
