/*
 * Models a trading villager: its profession lives in data-watcher slot 16, and its offers are
 * built lazily from the static TRADES table, where the level field picks a career and tradeCount
 * the tier within that career. interact sets the customer and opens the trade screen; useRecipe
 * records each trade and may arm celebrationTimer, which updateAITasks later counts down before
 * unlocking used-up offers and appending the next tier through populateBuyingList. updateAITasks
 * also refreshes the link to the nearest village, whose reputations are adjusted on death, on
 * being hit and after trades. An eight-slot inventory holds food picked up from the ground, which
 * hasEnoughItems and tryRestock measure and consume. Profession, career, tier, counters, offers
 * and inventory are saved and restored through the NBT methods.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Date;
import java.util.Random;

public class VillagerEntity extends MerchantEntity implements ExtendedPacketMarker, Tradeable {
    /**
     * Set true by tryRestock once it has consumed food, and by useRecipe when a refresh is armed;
     * while true, tryRestock returns true without consuming anything. It is persisted, and only
     * setCanRestock clears it.
     */
    private boolean canRestock;
    // Trades indexed by profession, career, then career level
    private static final ITradeList[][][][] TRADES;
    /**
     * Armed by useRecipe and consumed by updateAITasks when celebrationTimer runs out; it decides
     * whether that expiry unlocks offers and adds a new tier.
     */
    private boolean recipeRefreshPending;
    /**
     * Stays null until populateBuyingList first runs (from getRecipes or getDisplayName) or an
     * offers tag is loaded; interact treats null as "offers not yet built" and still opens the
     * trade screen.
     */
    private MerchantRecipeList recipes;
    /**
     * Consumed by the next village refresh in updateAITasks, which raises every reputation in the
     * village by 5; it waits there while no village is found.
     */
    private boolean gossipPending;
    private boolean restockRequested;
    /**
     * One-based tier within the chosen career; 0 means no tier has been generated yet, which makes
     * populateBuyingList pick a fresh career.
     */
    private int tradeCount;
    /**
     * Running total of emeralds handed out through useRecipe; saved and loaded but not read
     * anywhere else here.
     */
    private int emeralds;
    /**
     * Counts AI updates, not game time spent trading: it only decreases while no customer is set,
     * so a refresh armed during trading waits until the screen is closed.
     */
    private int celebrationTimer;
    /**
     * Name of the customer at the moment a refresh was armed; that name gains 1 reputation when
     * the refresh completes.
     */
    private String celebrationTarget;
    private PlayerEntity customer;
    private static final String emptyString;
    /**
     * AI updates left before the next village lookup; reset to 70 to 119 each time it reaches
     * zero.
     */
    private int restockCooldown;
    /**
     * One-based career index into the profession's career list, chosen at random on first
     * generation; 0 means unset. getDisplayName also uses it to pick the title.
     */
    private int level;
    /**
     * Eight slots; readEntityFromNBT, writeEntityToNBT and replaceItemInInventory (slots 300 to
     * 307) all work against this one instance.
     */
    private TradeInventory inventory = new TradeInventory(StringPool2.decode(""), false, 8);
    private boolean tradingFlag;
    /**
     * Nearest village within 32 blocks, refreshed by updateAITasks; null when none is in range, in
     * which case every reputation update in this class is skipped.
     */
    public Village village;
    /**
     * Guards setAdditionalTasks so its goals are added once even though both readEntityFromNBT and
     * onInitialSpawn call it.
     */
    private boolean goalsAdded;

    @Override
    public boolean canDespawn() {
        return false;
    }

    @Override
    public void entityInit() {
        super.entityInit();
        // Slot 16 holds the raw profession number, 0 until setProfession writes it; getProfession
        // and setProfession are the only readers and writers here.
        dataWatcher.addObject(16, 0);
    }

    @Override
    public String getLivingSound() {
        // A different ambient sound is chosen while a player has the trade screen open.
        if (hasCustomer()) {
            return StringPool2.decode("");
        }
        return StringPool.decode("");
    }

    public boolean isRestockRequested() {
        return restockRequested;
    }

    /**
     * Scans every slot and returns on the first seeds, potato or carrot stack of any size; bread
     * and wheat do not count here, unlike isWantedItem.
     */
    public boolean hasWantedItem() {
        int i = 0;
        while (i < inventory.getSizeInventory()) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (stack != null &&
                    (stack.getItem() == Items.wheatSeeds || stack.getItem() == Items.potato || stack.getItem() == Items.carrot)) {
                return true;
            }
            i++;
        }
        return false;
    }

    @Override
    public boolean allowLeashing() {
        return false;
    }

    @Override
    public void onDeath(DamageSource source) {
        // Reputation work happens only while linked to a village: a player killer loses 2
        // reputation, a hostile killer triggers resetLastAttack, and a death with no source entity
        // does the same when any player is within 16 blocks.
        if (village != null) {
            Entity entity = source.getEntity();
            if (entity != null) {
                if (entity instanceof PlayerEntity) {
                    village.adjustReputation(entity.getName(), -2);
                } else if (entity instanceof HostileEntity) {
                    village.resetLastAttack();
                }
            } else if (world.getClosestPlayerToEntity(this, 16.0D) != null) {
                village.resetLastAttack();
            }
        }
        // The parent's death handling runs after the village has been updated.
        super.onDeath(source);
    }

    @Override
    public void readEntityFromNBT(NbtCompound NbtCompound) {
        super.readEntityFromNBT(NbtCompound);
        setProfession(NbtCompound.getInteger(StringPool2.decode("")));
        emeralds = NbtCompound.getInteger(StringPool.decode(""));
        level = NbtCompound.getInteger(StringPool2.decode(""));
        tradeCount = NbtCompound.getInteger(StringPool.decode(""));
        canRestock = NbtCompound.getBoolean(StringPool2.decode(""));
        // Offers are replaced only when a compound tag (type 10) is present; otherwise recipes
        // keeps its current value and is generated later on demand.
        if (NbtCompound.hasKey(StringPool.decode(""), 10)) {
            NbtCompound offersTag = NbtCompound.getCompoundTag(StringPool2.decode(""));
            recipes = new MerchantRecipeList(offersTag);
        }

        NbtList inventoryTag = NbtCompound.getTagList(StringPool.decode(""), 10);

        // Saved stacks are put back with addItem rather than into their original slots, so stacks
        // may be combined or land in different slots.
        int i = 0;
        while (i < inventoryTag.size()) {
            ItemStack stack = ItemStack.loadFromNbt(inventoryTag.getCompound(i));
            if (stack != null) {
                inventory.addItem(stack);
            }

            i++;
        }

        setCanPickUpLoot(true);
        // Runs after the profession is loaded, because setAdditionalTasks uses getProfession to
        // choose a goal.
        setAdditionalTasks();
    }

    @Override
    public void onGrowingAdult() {
        // Only profession 0 gains FindVillageTask on growing up, at priority 8; a child received
        // RunGoal from setAdditionalTasks instead.
        if (getProfession() == 0) {
            tasks.addTask(8, new FindVillageTask(this, 0.6D));
        }

        super.onGrowingAdult();
    }

    public boolean hasCustomer() {
        if (customer != null) {
            return true;
        }
        return false;
    }

    @Override
    public void onStruckByLightning(LightningBoltEntity bolt) {
        // Server side only: a witch takes over the villager's exact position and facing, then the
        // villager is removed.
        if (!world.isRemote) {
            WitchEntity witch = new WitchEntity(world);
            witch.setLocationAndAngles(posX, posY, posZ, rotationYaw, rotationPitch);
            witch.onInitialSpawn(world.getDifficultyForLocation(new BlockPos(witch)), (SpawnData) null);
            world.spawnEntityInWorld(witch);
            setDead();
        }
    }

    @Override
    public MerchantEntity createChild(MerchantEntity MerchantEntity) {
        // The partner is ignored; the child is a fresh villager whose profession onInitialSpawn
        // picks at random.
        return convertTo(MerchantEntity);
    }

    @Override
    public void handleStatusUpdate(byte b0) {
        // Status 13 is sent from setRevengeTarget and 14 from updateAITasks; any unknown code
        // falls through to the parent.
        if (b0 == 12) {
            spawnParticles(ParticleType.VILLAGER_HEART);
        } else if (b0 == 13) {
            spawnParticles(ParticleType.VILLAGER_ANGRY);
        } else if (b0 == 14) {
            spawnParticles(ParticleType.VILLAGER_HAPPY);
        } else {
            super.handleStatusUpdate(b0);
        }
    }

    @Override
    public boolean interact(PlayerEntity a) {
        ItemStack stack = a.inventory.getCurrentItem();
        // Holding a spawn egg skips trading, so the parent's interact gets to handle the egg.
        boolean flag = stack != null && stack.getItem() == Items.spawnEgg;
        if (!flag && isEntityAlive() && !hasCustomer() && !isChild()) {
            // Only the server opens the screen, and only when offers are not built yet or at least
            // one exists; both sides still count the stat and report the click as handled.
            if (!world.isRemote && (recipes == null || recipes.size() > 0)) {
                setCustomer(a);
                a.displayTradeGui(this);
            }

            a.addStat(Stats.timesTalkedToVillager);
            return true;
        }
        return super.interact(a);
    }

    @Override
    public void updateAITasks() {
        // Pre-decrement means the first update after the counter hits zero does the lookup; 70 +
        // nextInt(50) gives a wait of 70 to 119 updates.
        if (--restockCooldown <= 0) {
            BlockPos position = new BlockPos(this);
            world.getVillageCollection().addToVillagerPositionList(position);
            restockCooldown = 70 + rand.nextInt(50);
            village = world.getVillageCollection().getNearestVillage(position, 32);
            if (village == null) {
                detachHome();
            } else {
                BlockPos vector = village.getCenter();
                // The home area becomes the village centre with the village radius, truncated to
                // an int.
                setHomePosAndDistance(vector, (int) (village.getRadius() * 1.0F));
                // Pending gossip is only spent once a village is found, so it waits across lookups
                // that find none.
                if (gossipPending) {
                    gossipPending = false;
                    village.adjustAllReputations(5);
                }
            }
        }

        if (!hasCustomer() && celebrationTimer > 0) {
            celebrationTimer--;
            if (celebrationTimer <= 0) {
                if (recipeRefreshPending) {
                    // Each disabled offer gets nextInt(6) + nextInt(6) + 2 extra uses, 2 to 12;
                    // e.g. rolls of 3 and 4 add 9.
                    for (MerchantRecipe recipe : (Iterable<MerchantRecipe>) recipes) {
                        if (recipe.isRecipeDisabled()) {
                            recipe.increaseMaxTradeUses(rand.nextInt(6) + rand.nextInt(6) + 2);
                        }
                    }

                    // Appends the next tier of the chosen career; past the last tier nothing is
                    // added but tradeCount still advances.
                    populateBuyingList();
                    recipeRefreshPending = false;
                    // Happy particles and the +1 reputation need both a village and a recorded
                    // customer name.
                    if (village != null && celebrationTarget != null) {
                        world.setEntityState(this, (byte) 14);
                        village.adjustReputation(celebrationTarget, 1);
                    }
                }

                // Regeneration (200 ticks, amplifier 0) is applied at every expiry of the timer,
                // whether or not a refresh was pending.
                addPotionEffect(new StatusEffect(StatusEffects.regeneration.id, 200, 0));
            }
        }

        super.updateAITasks();
    }

    @Override
    public void updateEquipmentIfNeeded(ItemEntity a) {
        ItemStack stack = a.getEntityItem();
        if (isWantedItem(stack.getItem())) {
            ItemStack stack1 = inventory.addItem(stack);
            if (stack1 == null) {
                a.setDead();
            } else {
                stack.stackSize = stack1.stackSize;
            }

        }
    }

    public int getProfession() {
        // The raw value is reduced to 0 to 4 so it can index TRADES: 7 gives 2, while -3 % 5 is -3
        // in Java and is clamped to 0.
        return Math.max(dataWatcher.getWatchableObjectInt(16) % 5, 0);
    }

    @Override
    public MerchantRecipeList getRecipes(PlayerEntity MerchantEntity) {
        // Offers are built lazily on first request; the player argument does not affect them.
        if (recipes == null) {
            populateBuyingList();
        }

        return recipes;
    }

    @Override
    public boolean replaceItemInInventory(int i, ItemStack ItemStack) {
        if (super.replaceItemInInventory(i, ItemStack)) {
            return true;
        } else {
            // Slots the parent does not handle are mapped to the trade inventory from 300 upward,
            // so 302 is slot 2 and 308 is rejected.
            int j = i - 300;
            if (j >= 0 && j < inventory.getSizeInventory()) {
                inventory.setInventorySlotContents(j, ItemStack);
                return true;
            } else {
                return false;
            }
        }
    }

    public void setGossipPending() {
        gossipPending = true;
    }

    public TradeInventory getTradeInventory() {
        return inventory;
    }

    public VillagerEntity convertTo(MerchantEntity MerchantEntity) {
        // The argument is ignored; onInitialSpawn gives the new villager a random profession and
        // its extra goals.
        VillagerEntity villager = new VillagerEntity(world);
        villager.onInitialSpawn(world.getDifficultyForLocation(new BlockPos(villager)), (SpawnData) null);
        return villager;
    }

    @Override
    public float getEyeHeight() {
        float f = 1.62F;
        if (isChild()) {
            // A child's eyes sit at half height: 1.62 - 0.81 = 0.81.
            f = (float) ((double) f - 0.81D);
        }

        return f;
    }

    public void setProfession(int i) {
        dataWatcher.updateObject(16, i);
    }

    public boolean isTrading() {
        return tradingFlag;
    }

    @Override
    public void setCustomer(PlayerEntity a) {
        customer = a;
    }

    @Override
    public void verifySellingItem(ItemStack ItemStack) {
        // Server side only, and throttled: each sound resets livingSoundTime to minus the talk
        // interval, and another sound here needs it to have risen more than 20 above that value. A
        // non-null stack and a null stack get different sounds.
        if (!world.isRemote && livingSoundTime > -getTalkInterval() + 20) {
            livingSoundTime = -getTalkInterval();
            if (ItemStack != null) {
                playSound(StringPool2.decode(""), getSoundVolume(), getSoundPitch());
            } else {
                playSound(StringPool.decode(""), getSoundVolume(), getSoundPitch());
            }
        }
    }

    @Override
    public void setRecipes(MerchantRecipeList MerchantRecipeList) {
    }

    public boolean isInNeedOfStock() {
        // Profession 0 checks with multiplier 5 (15 bread, 60 potatoes or carrots, or 45 wheat in
        // one stack); every other profession checks with multiplier 1.
        if (getProfession() == 0) {
            if (!hasEnoughItems(5)) {
                return true;
            }
        } else if (!hasEnoughItems(1)) {
            return true;
        }

        return false;
    }

    public void setRestockRequested(boolean flag) {
        restockRequested = flag;
    }

    private boolean hasEnoughItems(int i) {
        // Wheat only counts for profession 0.
        boolean flag = getProfession() == 0;

        // Stacks are judged one by one and never summed across slots, so two stacks of 2 bread do
        // not meet a threshold of 3.
        for (int j = 0; j < inventory.getSizeInventory(); ++j) {
            ItemStack stack = inventory.getStackInSlot(j);
            if (stack != null) {
                // Thresholds scale with the multiplier: with 2, that means 6 bread, 24 potatoes or
                // 24 carrots.
                if (stack.getItem() == Items.bread && stack.stackSize >= 3 * i || stack.getItem() == Items.potato && stack.stackSize >= 12 * i ||
                        stack.getItem() == Items.carrot && stack.stackSize >= 12 * i) {
                    return true;
                }

                if (flag && stack.getItem() == Items.wheat && stack.stackSize >= 9 * i) {
                    return true;
                }
            }
        }

        return false;
    }

    public boolean tryRestock(boolean b0) {
        // Consumes food only when not already flagged, when the argument is true and when
        // canRestockNow finds a qualifying stack.
        if (!canRestock && b0 && canRestockNow()) {
            boolean flag = false;

            // Takes from the first qualifying slot only: 3 bread or 12 potatoes or carrots. Wheat
            // is never consumed, so if wheat alone satisfied canRestockNow, nothing is taken and
            // the flag stays false.
            for (int i = 0; i < inventory.getSizeInventory(); ++i) {
                ItemStack stack = inventory.getStackInSlot(i);
                if (stack != null) {
                    if (stack.getItem() == Items.bread && stack.stackSize >= 3) {
                        inventory.decrStackSize(i, 3);
                        flag = true;
                    } else if ((stack.getItem() == Items.potato || stack.getItem() == Items.carrot) && stack.stackSize >= 12) {
                        inventory.decrStackSize(i, 12);
                        flag = true;
                    }
                }

                if (flag) {
                    // Status 18 is not handled by handleStatusUpdate here, so it reaches the
                    // parent's handling.
                    world.setEntityState(this, (byte) 18);
                    canRestock = true;
                    break;
                }
            }
        }

        return canRestock;
    }

    public VillagerEntity(World world) {
        // Delegates with profession 0; onInitialSpawn later replaces it with a random one for
        // naturally spawned villagers.
        this(world, 0);
        try {
            // Refuses to work after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringPool2.decode(""));
            }
        } catch (Throwable thrown) {
            // rethrow returns RuntimeException only so that "throw rethrow(...)" satisfies the
            // compiler; the original throwable itself propagates out of the constructor unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public PlayerEntity getCustomer() {
        return customer;
    }

    @Override
    public void writeEntityToNBT(NbtCompound NbtCompound) {
        super.writeEntityToNBT(NbtCompound);
        // The profession is written through getProfession, so the saved value is already reduced
        // to 0 to 4.
        NbtCompound.setInteger(StringPool.decode(""), getProfession());
        NbtCompound.setInteger(StringPool2.decode(""), emeralds);
        NbtCompound.setInteger(StringPool.decode(""), level);
        NbtCompound.setInteger(StringPool2.decode(""), tradeCount);
        NbtCompound.setBoolean(StringPool.decode(""), canRestock);
        // Offers are saved only once built; a villager saved before that regenerates them after
        // loading.
        if (recipes != null) {
            NbtCompound.setTag(StringPool2.decode(""), recipes.getRecipesAsTags());
        }

        NbtList inventoryTag = new NbtList();

        // Empty slots are skipped and no slot index is stored, matching how readEntityFromNBT
        // re-adds the stacks.
        for (int i = 0; i < inventory.getSizeInventory(); ++i) {
            ItemStack stack = inventory.getStackInSlot(i);
            if (stack != null) {
                inventoryTag.add(stack.writeToNbt(new NbtCompound()));
            }
        }

        NbtCompound.setTag(StringPool.decode(""), inventoryTag);
    }

    private boolean isWantedItem(Item i) {
        // Wider than hasWantedItem: bread and wheat are also picked up.
        return i == Items.bread || i == Items.potato || i == Items.carrot || i == Items.wheat || i == Items.wheatSeeds;
    }

    private void populateBuyingList() {
        // getProfession keeps this index within the five profession entries of TRADES.
        ITradeList[][][] professionTrades = TRADES[getProfession()];
        // The first call picks a random career and tier 1; each later call moves one tier on. For
        // profession 3, which has three careers, nextInt(3) + 1 gives career 1, 2 or 3.
        if (level != 0 && tradeCount != 0) {
            ++tradeCount;
        } else {
            level = rand.nextInt(professionTrades.length) + 1;
            tradeCount = 1;
        }

        if (recipes == null) {
            recipes = new MerchantRecipeList();
        }

        // level and tradeCount are one-based, so both are shifted down to index the arrays.
        int i = level - 1;
        int j = tradeCount - 1;
        ITradeList[][] careerTrades = professionTrades[i];
        // Once tiers run out, nothing is added; e.g. profession 1 has six tiers, so the seventh
        // call adds no offers.
        if (j < careerTrades.length) {
            ITradeList[] levelTrades = careerTrades[j];
            ITradeList[] trades = levelTrades;
            int count = levelTrades.length;

            // Every entry in the tier appends its offers to the same list, drawing from the
            // villager's own Random.
            for (int k = 0; k < count; ++k) {
                ITradeList trade = trades[k];
                trade.addTrades(recipes, rand);
            }

        }
    }

    public boolean canRestockNow() {
        // Uses multiplier 1: 3 bread, 12 potatoes or carrots, or 9 wheat for profession 0.
        return hasEnoughItems(1);
    }

    private void spawnParticles(ParticleType a) {
        // Five particles are spread across a box twice the width wide, centred on the villager and
        // from 1 block up to 1 + height, with small Gaussian velocities (standard deviation 0.02).
        for (int i = 0; i < 5; ++i) {
            double d0 = rand.nextGaussian() * 0.02D;
            double d1 = rand.nextGaussian() * 0.02D;
            double d2 = rand.nextGaussian() * 0.02D;
            world.spawnParticle(a, posX + (double) (rand.nextFloat() * width * 2.0F) - (double) width, posY + 1.0D + (double) (rand.nextFloat() * height),
                    posZ + (double) (rand.nextFloat() * width * 2.0F) - (double) width, d0, d1, d2, new int[0]);
        }

    }

    public VillagerEntity(World world, int i) {
        super(world);
        try {
            setProfession(i);
            // Collision box 0.6 wide and 1.8 tall.
            setSize(0.6F, 1.8F);
            ((PathNavigator) getNavigator()).setBreakDoors(true);
            ((PathNavigator) getNavigator()).setAvoidsWater(true);
            // Lower numbers are higher priorities; several goals share priorities 1 and 9.
            tasks.addTask(0, new SwimGoal(this));
            // Flees from any entity the predicate accepts, which here means only zombies, within 8
            // blocks at speed 0.6.
            tasks.addTask(1, new AvoidGoal(this, new Predicate() {
                private static final String EMPTY = "";

                {
                    Date date1 = new Date(1527541200372L);
                    if (new Date().after(date1)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                    }
                }

                public boolean matches(Entity a) {
                    return a instanceof ZombieEntity;
                }

                @Override
                public boolean apply(Object entity) {
                    // The framework calls apply with an untyped object; it is cast to Entity and
                    // passed to matches.
                    return this.matches((Entity) entity);
                }
            }, 8.0F, 0.6D, 0.6D));
            tasks.addTask(1, new MeleeGoal(this));
            tasks.addTask(1, new FleeGoal(this));
            tasks.addTask(2, new WorkGoal(this));
            tasks.addTask(3, new MeetGoal(this));
            tasks.addTask(4, new WanderGoal(this, true));
            tasks.addTask(5, new LookGoal(this, 0.6D));
            tasks.addTask(6, new HomeGoal(this));
            tasks.addTask(7, new GatherGoal(this));
            tasks.addTask(9, new WatchGoal(this, PlayerEntity.class, 3.0F, 1.0F));
            tasks.addTask(9, new IdleGoal(this));
            tasks.addTask(9, new StrollGoal(this, 0.6D));
            tasks.addTask(10, new LookAtGoal(this, VillagerEntityOther.class, 8.0F));
            // Lets the villager collect items, which updateEquipmentIfNeeded then filters with
            // isWantedItem.
            setCanPickUpLoot(true);
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(StringPool.decode(""));
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public String getHurtSound() {
        return StringPool2.decode("");
    }

    @Override
    public void applyEntityAttributes() {
        super.applyEntityAttributes();
        // Base movement speed is set to 0.5 after the parent's attributes are registered.
        getEntityAttribute(Attributes.movementSpeed).setBaseValue(0.5D);
    }

    public void setTradingFlag(boolean flag) {
        tradingFlag = flag;
    }

    @Override
    public SpawnData onInitialSpawn(ServerEntity GroupDataEntity, SpawnData entity) {
        entity = super.onInitialSpawn(GroupDataEntity, entity);
        // Replaces the constructor's profession with a random 0 to 4 before setAdditionalTasks
        // reads it.
        setProfession(world.rand.nextInt(5));
        setAdditionalTasks();
        return entity;
    }

    @Override
    public void setRevengeTarget(LivingEntity a) {
        super.setRevengeTarget(a);
        // Any entity it now targets for revenge is registered with the village; a player also
        // loses 1 reputation, or 3 if this villager is a child.
        if (village != null && a != null) {
            village.addAggressor(a);
            if ((Entity) a instanceof PlayerEntity) {
                int i = -1;
                if (isChild()) {
                    i = -3;
                }

                village.adjustReputation(a.getName(), i);
                // Angry particles are only shown while still alive.
                if (isEntityAlive()) {
                    world.setEntityState(this, (byte) 13);
                }
            }
        }

    }

    @Override
    public String getDeathSound() {
        return StringPool.decode("");
    }

    @Override
    public Text getDisplayName() {
        String s = getCustomNameTag();
        // A non-empty custom name always wins over the profession title.
        if (s != null && s.length() > 0) {
            return new LiteralText(s);
        } else {
            // Offers are built first because that is what chooses level, the career that the title
            // depends on.
            if (recipes == null) {
                populateBuyingList();
            }

            String s1 = null;
            // Titles follow the career counts in TRADES: four for profession 0, one each for 1 and
            // 2, three for 3 and two for 4.
            switch (getProfession()) {
                case 0:
                    if (level == 1) {
                        s1 = StringPool2.decode("");
                    } else if (level == 2) {
                        s1 = StringPool.decode("");
                    } else if (level == 3) {
                        s1 = StringPool2.decode("");
                    } else if (level == 4) {
                        s1 = StringPool.decode("");
                    }
                    break;
                case 1:
                    s1 = StringPool2.decode("");
                    break;
                case 2:
                    s1 = StringPool.decode("");
                    break;
                case 3:
                    if (level == 1) {
                        s1 = StringPool2.decode("");
                    } else if (level == 2) {
                        s1 = StringPool.decode("");
                    } else if (level == 3) {
                        s1 = StringPool2.decode("");
                    }
                    break;
                case 4:
                    if (level == 1) {
                        s1 = StringPool.decode("");
                    } else if (level == 2) {
                        s1 = StringPool2.decode("");
                    }
            }

            // A title gets a fixed prefix, a hover event and the villager's UUID as insertion
            // text; with no title, for example an unexpected level, the parent's name is returned.
            if (s1 != null) {
                MutableText IChatBaseComponent = new MutableText(
                        (new StringBuilder()).insert(0, StringPool.decode("")).append(s1).toString());
                IChatBaseComponent.getStyle().setHoverEvent(getHoverEvent());
                IChatBaseComponent.getStyle().setInsertion(getUniqueID().toString());
                return IChatBaseComponent;
            } else {
                return super.getDisplayName();
            }
        }
    }

    private void setAdditionalTasks() {
        if (!goalsAdded) {
            goalsAdded = true;
            // Children get RunGoal at priority 8; adults of profession 0 get FindVillageTask at
            // priority 6; other adults get nothing extra.
            if (isChild()) {
                tasks.addTask(8, new RunGoal(this, 0.32D));
            } else if (getProfession() == 0) {
                tasks.addTask(6, new FindVillageTask(this, 0.6D));
            }
        }
    }

    public void setCanRestock(boolean flag) {
        canRestock = flag;
    }

    @Override
    public void useRecipe(MerchantRecipe a) {
        // Every trade counts a use, resets the talk timer so the sound below is not followed by an
        // ambient one, and plays the trade sound.
        a.incrementToolUses();
        livingSoundTime = -getTalkInterval();
        playSound(StringPool2.decode(""), getSoundVolume(), getSoundPitch());
        // Base experience is 3 to 6.
        int i = 3 + rand.nextInt(4);
        // The first use of an offer always arms a refresh, and later uses have a 1 in 5 chance; an
        // armed refresh also adds 5 experience, giving 8 to 11.
        if (a.getToolUses() == 1 || rand.nextInt(5) == 0) {
            celebrationTimer = 40;
            recipeRefreshPending = true;
            canRestock = true;
            if (customer != null) {
                celebrationTarget = customer.getName();
            } else {
                celebrationTarget = null;
            }

            i += 5;
        }

        // Only trades that hand out emeralds add to the total, by the stack size handed out.
        if (a.getItemToSell().getItem() == Items.emerald) {
            emeralds += a.getItemToSell().stackSize;
        }

        // The orb is spawned half a block above the feet, and only for offers flagged to reward
        // experience.
        if (a.getRewardsExp()) {
            world.spawnEntityInWorld(new ExperienceOrbEntity(world, posX, posY + 0.5D, posZ, i));
        }

    }

    public boolean hasPlentyOfItems() {
        // Multiplier 2: 6 bread, 24 potatoes or carrots, or 18 wheat for profession 0, each in a
        // single stack.
        return hasEnoughItems(2);
    }

    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Five professions with 4, 1, 1, 3 and 2 careers. A negative range on ListItemForEmeralds
        // sells several items for one emerald; for example (-4, -2) on bread gives 2 to 4 bread
        // per emerald.
        TRADES = new ITradeList[][][][]{{{{new EmeraldForItems(Items.wheat, new PriceInfo(18, 22)),
                new EmeraldForItems(Items.potato, new PriceInfo(15, 19)),
                new EmeraldForItems(Items.carrot, new PriceInfo(15, 19)),
                new ListItemForEmeralds(Items.bread, new PriceInfo(-4, -2))},
                {new EmeraldForItems(Item.getItemFromBlock(Blocks.pumpkin), new PriceInfo(8, 13)),
                        new ListItemForEmeralds(Items.pumpkinPie, new PriceInfo(-3, -2))},
                {new EmeraldForItems(Item.getItemFromBlock(Blocks.melonBlock), new PriceInfo(7, 12)),
                        new ListItemForEmeralds(Items.apple, new PriceInfo(-5, -7))},
                {new ListItemForEmeralds(Items.cookie, new PriceInfo(-6, -10)),
                        new ListItemForEmeralds(Items.cake, new PriceInfo(1, 1))}},
                {{new EmeraldForItems(Items.string, new PriceInfo(15, 20)),
                        new EmeraldForItems(Items.coal, new PriceInfo(16, 24)),
                        new ItemAndEmeraldToItem(Items.fish, new PriceInfo(6, 6), Items.cookedFish,
                                new PriceInfo(6, 6))},
                        {new ListEnchantedItemForEmeralds(Items.fishingRod,
                                new PriceInfo(7, 8))}},
                {{new EmeraldForItems(Item.getItemFromBlock(Blocks.wool), new PriceInfo(16, 22)),
                        new ListItemForEmeralds(Items.shears, new PriceInfo(3, 4))},
                        {new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 0),
                                new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 1),
                                        new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 2),
                                        new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 3),
                                        new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 4),
                                        new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 5),
                                        new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 6),
                                        new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 7),
                                        new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 8),
                                        new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 9),
                                        new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 10),
                                        new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 11),
                                        new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 12),
                                        new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 13),
                                        new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 14),
                                        new PriceInfo(1, 2)),
                                new ListItemForEmeralds(new ItemStack(Item.getItemFromBlock(Blocks.wool), 1, 15),
                                        new PriceInfo(1, 2))}},
                {{new EmeraldForItems(Items.string, new PriceInfo(15, 20)),
                        new ListItemForEmeralds(Items.arrow, new PriceInfo(-12, -8))},
                        {new ListItemForEmeralds(Items.bow, new PriceInfo(2, 3)),
                                new ItemAndEmeraldToItem(Item.getItemFromBlock(Blocks.gravel), new PriceInfo(10, 10),
                                        Items.flint, new PriceInfo(6, 10))}}},
                {{{new EmeraldForItems(Items.paper, new PriceInfo(24, 36)),
                        new ListEnchantedBookForEmeralds()},
                        {new EmeraldForItems(Items.book, new PriceInfo(8, 10)),
                                new ListItemForEmeralds(Items.compass, new PriceInfo(10, 12)),
                                new ListItemForEmeralds(Item.getItemFromBlock(Blocks.bookshelf),
                                        new PriceInfo(3, 4))},
                        {new EmeraldForItems(Items.writtenBook, new PriceInfo(2, 2)),
                                new ListItemForEmeralds(Items.clock, new PriceInfo(10, 12)),
                                new ListItemForEmeralds(Item.getItemFromBlock(Blocks.glass),
                                        new PriceInfo(-5, -3))},
                        {new ListEnchantedBookForEmeralds()}, {new ListEnchantedBookForEmeralds()},
                        {new ListItemForEmeralds(Items.nameTag,
                                new PriceInfo(20, 22))}}},
                {{{new EmeraldForItems(Items.rottenFlesh, new PriceInfo(36, 40)),
                        new EmeraldForItems(Items.goldIngot,
                                new PriceInfo(8, 10))},
                        {new ListItemForEmeralds(Items.redstone, new PriceInfo(-4, -1)),
                                new ListItemForEmeralds(
                                        new ItemStack(Items.dye, 1, DyeColor.BLUE.getDyeDamage()),
                                        new PriceInfo(-2, -1))},
                        {new ListItemForEmeralds(Items.enderEye, new PriceInfo(7, 11)),
                                new ListItemForEmeralds(Item.getItemFromBlock(Blocks.glowstone),
                                        new PriceInfo(-3, -1))},
                        {new ListItemForEmeralds(Items.experienceBottle, new PriceInfo(3, 11))}}},
                {{{new EmeraldForItems(Items.coal, new PriceInfo(16, 24)),
                        new ListItemForEmeralds(Items.ironHelmet, new PriceInfo(4, 6))},
                        {new EmeraldForItems(Items.ironIngot, new PriceInfo(7, 9)),
                                new ListItemForEmeralds(Items.ironChestplate, new PriceInfo(10, 14))},
                        {new EmeraldForItems(Items.diamond, new PriceInfo(3, 4)),
                                new ListEnchantedItemForEmeralds(Items.diamondChestplate,
                                        new PriceInfo(16, 19))},
                        {new ListItemForEmeralds(Items.chainmailBoots, new PriceInfo(5, 7)),
                                new ListItemForEmeralds(Items.chainmailLeggings, new PriceInfo(9, 11)),
                                new ListItemForEmeralds(Items.chainmailHelmet, new PriceInfo(5, 7)),
                                new ListItemForEmeralds(Items.chainmailChestplate, new PriceInfo(11, 15))}},
                        {{new EmeraldForItems(Items.coal, new PriceInfo(16, 24)),
                                new ListItemForEmeralds(Items.ironAxe, new PriceInfo(6, 8))},
                                {new EmeraldForItems(Items.ironIngot, new PriceInfo(7, 9)),
                                        new ListEnchantedItemForEmeralds(Items.ironSword,
                                                new PriceInfo(9, 10))},
                                {new EmeraldForItems(Items.diamond, new PriceInfo(3, 4)),
                                        new ListEnchantedItemForEmeralds(Items.diamondSword,
                                                new PriceInfo(12, 15)),
                                        new ListEnchantedItemForEmeralds(Items.diamondAxe,
                                                new PriceInfo(9, 12))}},
                        {{new EmeraldForItems(Items.coal, new PriceInfo(16, 24)),
                                new ListEnchantedItemForEmeralds(Items.ironShovel, new PriceInfo(5, 7))},
                                {new EmeraldForItems(Items.ironIngot, new PriceInfo(7, 9)),
                                        new ListEnchantedItemForEmeralds(Items.ironPickaxe,
                                                new PriceInfo(9, 11))},
                                {new EmeraldForItems(Items.diamond, new PriceInfo(3, 4)),
                                        new ListEnchantedItemForEmeralds(Items.diamondPickaxe,
                                                new PriceInfo(12, 15))}}},
                {{{new EmeraldForItems(Items.porkchop, new PriceInfo(14, 18)),
                        new EmeraldForItems(Items.chicken,
                                new PriceInfo(14, 18))},
                        {new EmeraldForItems(Items.coal, new PriceInfo(16, 24)),
                                new ListItemForEmeralds(Items.cookedPorkchop, new PriceInfo(-7, -5)),
                                new ListItemForEmeralds(Items.cookedChicken, new PriceInfo(-8, -6))}},
                        {{new EmeraldForItems(Items.leather, new PriceInfo(9, 12)),
                                new ListItemForEmeralds(Items.leatherLeggings, new PriceInfo(2, 4))},
                                {new ListEnchantedItemForEmeralds(Items.leatherChestplate, new PriceInfo(7, 12))},
                                {new ListItemForEmeralds(Items.saddle, new PriceInfo(8, 10))}}}};
        emptyString = "";
    }

    /**
     * An inclusive integer range, stored as the parent's first and second values, from which trade
     * quantities are drawn.
     */
    static class PriceInfo extends IntRange {
        private static final String EMPTY_LABEL = "";

        public PriceInfo(int a, int b) {
            super(a, b);
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        public int getPrice(Random random) {
            // Returns first + nextInt(second - first + 1), so (18, 22) yields 18 to 22; when first
            // is not below second it returns first, so (-5, -7) always yields -5.
            return ((Integer) getFirst()).intValue() >= ((Integer) getSecond()).intValue() ? ((Integer) getFirst()).intValue()
                    : ((Integer) getFirst()).intValue() + random
                    .nextInt(((Integer) getSecond()).intValue() - ((Integer) getFirst()).intValue() + 1);
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The unchecked cast to T is erased, so any throwable leaves here unchanged without a
            // throws clause.
            throw (T) thrown;
        }
    }

    /**
     * Sells one item for a number of emeralds, or several items for one emerald when the drawn
     * price is negative; the item's metadata is kept, which is how the sixteen wool entries
     * differ.
     */
    static class ListItemForEmeralds implements ITradeList {
        public PriceInfo priceInfo;
        public ItemStack stack;
        private static final String EMPTY;

        public ListItemForEmeralds(ItemStack a, PriceInfo a1) {
            try {
                stack = a;
                priceInfo = a1;
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void addTrades(MerchantRecipeList recipeList, Random random) {
            // With no price range the price is 1, meaning one item for one emerald.
            int i = 1;
            if (priceInfo != null) {
                i = priceInfo.getPrice(random);
            }

            ItemStack f;
            ItemStack f1;
            // A negative price means several items for one emerald
            if (i < 0) {
                f = new ItemStack(Items.emerald, 1, 0);
                // The item count is the negated price, e.g. -3 becomes 3 items.
                f1 = new ItemStack(stack.getItem(), -i, stack.getMetadata());
            } else {
                f = new ItemStack(Items.emerald, i, 0);
                f1 = new ItemStack(stack.getItem(), 1, stack.getMetadata());
            }

            // The emerald stack is what the player gives and the item stack what they receive.
            recipeList.add(new MerchantRecipe(f, f1));
        }

        public ListItemForEmeralds(Item a, PriceInfo a1) {
            try {
                stack = new ItemStack(a);
                priceInfo = a1;
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            EMPTY = "";
        }
    }

    /**
     * Sells one enchanted item for the drawn number of emeralds.
     */
    static class ListEnchantedItemForEmeralds implements ITradeList {
        public ItemStack stack;
        private static final String emptyString;
        public PriceInfo priceInfo;

        @Override
        public void addTrades(MerchantRecipeList recipeList, Random random) {
            int i = 1;
            if (priceInfo != null) {
                i = priceInfo.getPrice(random);
            }

            ItemStack f = new ItemStack(Items.emerald, i, 0);
            ItemStack f1 = new ItemStack(stack.getItem(), 1, stack.getMetadata());
            // The enchantment level passed in is 5 + nextInt(15), which is 5 to 19.
            f1 = EnchantmentHelper.addRandomEnchantment(random, f1, 5 + random.nextInt(15));
            recipeList.add(new MerchantRecipe(f, f1));
        }

        public ListEnchantedItemForEmeralds(Item a, PriceInfo a1) {
            try {
                stack = new ItemStack(a);
                priceInfo = a1;
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            emptyString = "";
        }
    }

    /**
     * Offers a book plus emeralds for an enchanted book holding one random enchantment.
     */
    static class ListEnchantedBookForEmeralds implements ITradeList {
        private static final String emptyString = "";

        public ListEnchantedBookForEmeralds() {
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void addTrades(MerchantRecipeList recipeList, Random random) {
            Enchantment enchantment = Enchantment.enchantmentsBookList[random.nextInt(Enchantment.enchantmentsBookList.length)];
            // The enchantment level is drawn between that enchantment's own minimum and maximum.
            int i = MathHelper.randomIntInRange(random, enchantment.getMinLevel(), enchantment.getMaxLevel());
            ItemStack f = Items.enchantedBook.getEnchantedItemStack(new EnchantmentLevelEntry(enchantment, i));
            // The price is 2 + nextInt(5 + 10 × level) + 3 × level: level 1 gives 5 to 19, and
            // level 5 gives 17 to 71, which the cap below reduces to at most 64.
            int j = 2 + random.nextInt(5 + i * 10) + 3 * i;
            if (j > 64) {
                j = 64;
            }

            // The player gives one book and the emeralds, and receives the enchanted book.
            recipeList.add(new MerchantRecipe(new ItemStack(Items.book),
                    new ItemStack(Items.emerald, j), f));
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Exchanges a number of one item plus one emerald for a number of another item.
     */
    static class ItemAndEmeraldToItem implements ITradeList {
        public PriceInfo priceA;
        public ItemStack stackA;
        public ItemStack stackB;
        private static final String emptyString;
        public PriceInfo priceB;

        public ItemAndEmeraldToItem(Item a, PriceInfo a1, Item a2, PriceInfo a3) {
            try {
                stackA = new ItemStack(a);
                priceA = a1;
                stackB = new ItemStack(a2);
                priceB = a3;
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void addTrades(MerchantRecipeList recipeList, Random random) {
            int i = 1;
            if (priceA != null) {
                i = priceA.getPrice(random);
            }

            int j = 1;
            if (priceB != null) {
                j = priceB.getPrice(random);
            }

            // With fish (6, 6) to cooked fish (6, 6), the player gives 6 fish and an emerald for 6
            // cooked fish; the gravel entry takes 10 gravel and an emerald for 6 to 10 flint.
            recipeList.add(new MerchantRecipe(new ItemStack(stackA.getItem(), i, stackA.getMetadata()),
                    new ItemStack(Items.emerald), new ItemStack(stackB.getItem(), j, stackB.getMetadata())));
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            emptyString = "";
        }
    }

    /**
     * One entry of the TRADES table; populateBuyingList calls addTrades on each entry of a tier,
     * and every implementation here appends one offer.
     */
    interface ITradeList {

        void addTrades(MerchantRecipeList recipeList, Random random);
    }

    /**
     * Buys a number of one item, metadata 0, for a single emerald.
     */
    static class EmeraldForItems implements ITradeList {
        public Item item;
        private static final String emptyString;
        public PriceInfo price;

        public EmeraldForItems(Item a, PriceInfo a1) {
            try {
                item = a;
                price = a1;
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        @Override
        public void addTrades(MerchantRecipeList recipeList, Random random) {
            int i = 1;
            if (price != null) {
                i = price.getPrice(random);
            }

            // With wheat (18, 22), the player hands over 18 to 22 wheat and receives one emerald.
            recipeList.add(new MerchantRecipe(new ItemStack(item, i, 0), Items.emerald));
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            throw (T) thrown;
        }

        static {
            emptyString = "";
        }
    }
}
