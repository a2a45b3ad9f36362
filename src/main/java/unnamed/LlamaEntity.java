/*
 * Defines a rideable mob built on AbstractHorse whose synced state lives in data watcher slots: a
 * bit-flag int in 16, the variant byte in 19, the pattern data int in 20, a decor name string in
 * 21 and a decor index in 22. Each tick eases three animation amounts toward the eating, tame and
 * rearing flags, and short timers clear those flags again. Player interaction feeds, heals, grows,
 * tames, mounts and opens an inventory whose size depends on the variant and chest flag.
 * initInventory rebuilds that inventory and updateEquipment mirrors slots 0 and 1 into the carpet
 * flag and decor index. Spawning, breeding and NBT loading all set the variant first, then the
 * pattern data, then roll or restore attributes.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Date;
import java.util.List;

/**
 * Implements Carrier and shares the inventory with its listener hook, so onInventoryChanged runs
 * whenever the HorseInventory built by initInventory changes.
 */
public class LlamaEntity extends AbstractHorse implements Carrier
{
    /**
     * Kept in a plain field rather than a data watcher slot; it is only set, read and saved
     * through NBT in the shown code.
     */
    private boolean wandering;
    /**
     * Slot 0 holds the saddle item, slot 1 holds an armor item, and slots 2 and up exist only when
     * the chest flag is set on variant 1 or 2; initInventory replaces this object whenever the
     * size may change.
     */
    private HorseInventory inventory;
    /**
     * Counts ridden steps for playStepSound; moveWithHeading resets it to 0 whenever forward input
     * is zero or negative.
     */
    private int stepCount;
    /**
     * Counts server ticks while the tame flag is set; once it passes 50 it resets and clears the
     * flag, so the flag lasts 51 ticks from a zero count.
     */
    private int untameTimer;
    /**
     * Zero means idle; startRearing sets it to 1, tick advances it and clears flag bit 128 once it
     * passes 30.
     */
    private int rearTimer;
    /**
     * Same scheme as the rearing timer but for flag bit 64; tick only advances it on the server
     * and clears eating after 20 ticks.
     */
    private int eatTimer;
    /**
     * Set by computeTypeName; false when any index from the variant data or decor index fell
     * outside its lookup table.
     */
    private boolean typeValid = false;
    /**
     * Cached result of computeTypeName; null means stale, and every setter that changes variant,
     * variant data or decor index sets it back to null.
     */
    private String typeName;
    /**
     * Holds the base pattern, markings and decor parts from the lookup tables; entries are null
     * until computeTypeName reaches them.
     */
    private String[] typeParts = new String[3];
    public int strength;
    /**
     * Custom attribute with default 0.7 and range 0 to 2; getMovementSpeed reads it and
     * moveWithHeading multiplies it by spitPower to get the jump's upward velocity.
     */
    private static final IAttribute speedAttribute = new RangedAttribute(null, TextStrings.decodeString(""), 0.7D, 0.0D, 2.0D).setDescription(StringDecoder.decodeString("")).setWatched(true);
    /**
     * Zero means idle; livingTick starts it with a 1 in 200 chance per call and tick resets it
     * after it passes 8.
     */
    public int flickTimer;
    /**
     * Once nonzero, tick advances it each call and resets it to 0 after it passes 300; the shown
     * code never starts it.
     */
    public int blinkTimer;
    /**
     * Each amount/previous pair eases between 0 and 1 in tick, and the get...Amount(partial)
     * methods interpolate between the previous and current value for smooth rendering.
     */
    private float eatAmount;
    private float prevEatAmount;
    private float tameAmount;
    private float prevTameAmount;
    private float rearAmount;
    private float rearAmount_prev;
    /**
     * True from the tick a charged jump launches until the mob lands again.
     */
    public boolean spitting;
    /**
     * Zero when no jump is pending; setSpitPower sets it between 0.4 and 1.0, and a launch or
     * landing clears it.
     */
    public float spitPower;
    /**
     * Set when setSpitPower receives a non-negative power; tick clears it whenever the eating flag
     * is off.
     */
    private boolean spitCharged;
    /**
     * Indexed by the decor index from 0 to 3, like thirdParts below.
     */
    private static final String[] thirdSuffixes = new String[] {"", StringDecoder.decodeString(""), TextStrings.decodeString(""), StringDecoder.decodeString("")};
    private static final String EMPTY_NAME = "";
    /**
     * Armor value per decor index: 0 for none, 5, 7 and 11 for the three armor items.
     */
    private static final int[] STRENGTH_TYPE_LIMITS = new int[] {0, 5, 7, 11};
    private static final String[] thirdParts = new String[] {null, TextStrings.decodeString(""), StringDecoder.decodeString(""), TextStrings.decodeString("")};
    /**
     * firstParts and typePrefixes hold 7 entries, matching the 0 to 6 range that spawning and
     * breeding roll for the low byte of the variant data.
     */
    private static final String[] firstParts = new String[] {TextStrings.decodeString(""), StringDecoder.decodeString(""), TextStrings.decodeString(""), StringDecoder.decodeString(""), TextStrings.decodeString(""), StringDecoder.decodeString(""), TextStrings.decodeString("")};
    private static final String[] typePrefixes = new String[] {StringDecoder.decodeString(""), TextStrings.decodeString(""), StringDecoder.decodeString(""), TextStrings.decodeString(""), StringDecoder.decodeString(""), TextStrings.decodeString(""), StringDecoder.decodeString("")};
    /**
     * secondParts and secondSuffixes hold 5 entries, matching the 0 to 4 range rolled for the
     * second byte of the variant data.
     */
    private static final String[] secondParts = new String[] {null, TextStrings.decodeString(""), StringDecoder.decodeString(""), TextStrings.decodeString(""), StringDecoder.decodeString("")};
    private static final String[] secondSuffixes = new String[] {"", TextStrings.decodeString(""), StringDecoder.decodeString(""), TextStrings.decodeString(""), StringDecoder.decodeString("")};

    public LlamaEntity(World worldIn)
    {
        super(worldIn);
        try
        {
            this.setSize(1.4F, 1.6F);
            this.immuneToFire = false;
            // The chest flag must be cleared before initInventory below, because getInventorySize
            // reads it and returns 2 slots when it is off.
            this.setHasChest(false);
            ((PathNavigator)this.getNavigator()).setAvoidsWater(true);
            this.tasks.addTask(0, new SwimGoal(this));
            this.tasks.addTask(1, new PanicGoal(this, 1.2D));
            this.tasks.addTask(1, new FollowGoal(this, 1.2D));
            this.tasks.addTask(2, new MeleeGoal(this, 1.0D));
            this.tasks.addTask(4, new TemptGoal(this, 1.0D));
            this.tasks.addTask(6, new WanderGoal(this, 0.7D));
            this.tasks.addTask(7, new WatchClosestGoal(this, Player.class, 6.0F));
            this.tasks.addTask(8, new LookIdleGoal(this));
            // Builds the first inventory; with no previous inventory there is nothing to copy, and
            // updateEquipment syncs slot state right away.
            this.initInventory();
            // refuses to work after a fixed date
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry))
            {
                throw new Throwable(TextStrings.decodeString(""));
            }
        }
        catch (Throwable thrown)
        {
            // rethrow lets the caught Throwable, checked or not, leave the constructor unchanged
            // without a throws clause.
            throw rethrow(thrown);
        }
    }

    @Override
    public void registerAttributes()
    {
        super.registerAttributes();
        // The custom attribute must be registered before any getAttribute(speedAttribute) call;
        // onInitialSpawn and createChild both depend on it.
        this.getAttributeMap().register(speedAttribute);
        // These base values are defaults only; onInitialSpawn and createChild overwrite health and
        // the movementSpeed attribute.
        this.getAttribute(Attributes.maxHealth).setBaseValue(53.0D);
        this.getAttribute(Attributes.movementSpeed).setBaseValue(0.22499999403953552D);
    }

    @Override
    public void entityInit()
    {
        super.entityInit();
        // Slot 16 is the flag int: bit 2 saddled, 4 carpet, 8 chest, 16 eating hay, 32 tame, 64
        // eating, 128 rearing.
        this.dataWatcher.register(16, 0);
        this.dataWatcher.register(19, (byte)0);
        this.dataWatcher.register(20, 0);
        this.dataWatcher.register(21, String.valueOf(""));
        this.dataWatcher.register(22, 0);
    }

    public void setWandering(boolean wandering)
    {
        this.wandering = wandering;
    }

    public void setEating(boolean eating)
    {
        if (eating)
        {
            // Turning eating on clears the tame flag first, so this call never leaves both bits
            // raised at once.
            this.setTamedFlag(false);
        }
        this.setFlag(64, eating);
    }

    private void startEating()
    {
        // Only the server starts the timer; tick also ends eating only on the server, so clients
        // just see the synced flag bit.
        if (!this.world.isRemote)
        {
            this.eatTimer = 1;
            this.setEating(true);
        }
    }

    private void startRearing()
    {
        if (!this.world.isRemote)
        {
            this.rearTimer = 1;
            this.setFlag(128, true);
        }
    }

    @Override
    public boolean isOnLadder()
    {
        return false;
    }

    @Override
    public AgeableEntity createChild(AgeableEntity mate)
    {
        // The cast relies on canMateWith having rejected mates of any other class.
        LlamaEntity llamaentity = (LlamaEntity)mate;
        LlamaEntity llamaentity1 = new LlamaEntity(this.world);
        int i = this.getVariant();
        int j = llamaentity.getVariant();
        int k = 0;

        // Variant rule: equal parents keep their variant, a 0 and 1 pair gives 2, and any other
        // pair falls back to 0.
        if (i == j)
        {
            k = i;
        }
        else if (i == 0 && j == 1 || i == 1 && j == 0)
        {
            k = 2;
        }

        // Only variant 0 children get pattern data; other children keep whatever default the data
        // watcher slot holds.
        if (k == 0)
        {
            // the child's pattern comes from one of the parents or is picked at random
            int l = this.rand.nextInt(9);
            int i1;

            // Low byte: 4 in 9 from this parent, 4 in 9 from the mate, 1 in 9 a fresh pattern 0 to
            // 6.
            if (l < 4)
            {
                i1 = this.getVariantData() & 255;
            }
            else if (l < 8)
            {
                i1 = llamaentity.getVariantData() & 255;
            }
            else
            {
                i1 = this.rand.nextInt(7);
            }

            int l1 = this.rand.nextInt(5);

            // Second byte: 2 in 5 from this parent, 2 in 5 from the mate, 1 in 5 a fresh value 0
            // to 4 shifted into bits 8 to 15.
            if (l1 < 2)
            {
                i1 |= this.getVariantData() & 65280;
            }
            else if (l1 < 4)
            {
                i1 |= llamaentity.getVariantData() & 65280;
            }
            else
            {
                i1 |= this.rand.nextInt(5) << 8 & 65280;
            }

            llamaentity1.setVariantData(i1);
        }

        llamaentity1.setVariant(k);
        // Each stat is the mean of both parents and one fresh roll; for example health 20 and 26
        // with a roll of 24 gives 70 / 3, about 23.33.
        double d1 = this.getAttribute(Attributes.maxHealth).getBaseValue() + mate.getAttribute(Attributes.maxHealth).getBaseValue() + (double)this.rollMaxHealth();
        llamaentity1.getAttribute(Attributes.maxHealth).setBaseValue(d1 / 3.0D);
        double d3 = this.getAttribute(speedAttribute).getBaseValue() + mate.getAttribute(speedAttribute).getBaseValue() + this.rollMovementSpeed();
        llamaentity1.getAttribute(speedAttribute).setBaseValue(d3 / 3.0D);
        // The movementSpeed attribute is averaged with a rollJumpStrength value, the same roll
        // onInitialSpawn uses for that attribute on variant 0.
        double d5 = this.getAttribute(Attributes.movementSpeed).getBaseValue() + mate.getAttribute(Attributes.movementSpeed).getBaseValue() + this.rollJumpStrength();
        llamaentity1.getAttribute(Attributes.movementSpeed).setBaseValue(d5 / 3.0D);
        return llamaentity1;
    }

    public float getDaylightFactor()
    {
        int i = this.getAge();
        // Age is negative for children; -24000 gives 0.5, -12000 gives 0.75, and values near 0
        // approach 1.0, so scale grows linearly up to adulthood.
        return i >= 0 ? 1.0F : 0.5F + (float)(-24000 - i) / -24000.0F * 0.5F;
    }

    @Override
    public void livingTick()
    {
        if (this.rand.nextInt(200) == 0)
        {
            this.startFlick();
        }
        super.livingTick();

        if (!this.world.isRemote)
        {
            // Server-only regeneration: 1 health with a 1 in 900 chance per call while not dying.
            if (this.rand.nextInt(900) == 0 && this.deathTime == 0)
            {
                this.heal(1.0F);
            }

            // An untamed mob with no rider standing on grass gets a 1 in 300 chance per call to
            // raise the tame flag, which the timer below clears again.
            if (!this.isTame() && this.rider == null && this.rand.nextInt(300) == 0 && this.world.getBlockState(new BlockPos(MathHelper.floorDoubleToIntExact(this.posX), MathHelper.floorDoubleToIntExact(this.posY) - 1, MathHelper.floorDoubleToIntExact(this.posZ))).getBlock() == Blocks.grass)
            {
                this.setTamedFlag(true);
            }

            if (this.isTame())
            {
                ++this.untameTimer;

                if (this.untameTimer > 50)
                {
                    this.untameTimer = 0;
                    this.setTamedFlag(false);
                }
            }

            // isNotRidden returns !isChild, so only children that are eating hay and not tame path
            // toward the nearest other hay eater.
            if (this.isEatingHay() && !isNotRidden() && !this.isTame())
            {
                LlamaEntity entityllama = this.findNearestLlama(this, 16.0D);

                // 4.0 is a squared distance, so pathing starts only when the other mob is more
                // than 2 blocks away.
                if (entityllama != null && this.getDistanceSqTo(entityllama) > 4.0D)
                {
                    this.navigator.findPathTo(entityllama);
                }
            }
        }
    }

    public boolean isEatingHay()
    {
        return this.hasFlag(16);
    }

    public void setEatingHay(boolean eatingHay)
    {
        this.setFlag(16, eatingHay);
    }

    @Override
    public void updateRiderPosition()
    {
        super.updateRiderPosition();
        // The rider shifts forward along the body yaw by 0.7 times the amount and up by 0.15 times
        // it; at amount 1 that is 0.7 forward and 0.15 up.
        if (this.prevTameAmount > 0.0F)
        {
            float f = MathHelper.sin(this.bodyYaw * (float)Math.PI / 180.0F);
            float f1 = MathHelper.cos(this.bodyYaw * (float)Math.PI / 180.0F);
            float f2 = 0.7F * this.prevTameAmount;
            float f3 = 0.15F * this.prevTameAmount;
            this.rider.setPosition(this.posX + (double)(f2 * f), this.posY + this.getMountedYOffset() + this.rider.getYOffset() + (double)f3, this.posZ - (double)(f2 * f1));

            if (this.rider instanceof CaravanEntity)
            {
                ((CaravanEntity)this.rider).bodyYaw = this.bodyYaw;
            }
        }
    }

    @Override
    public void tick()
    {
        super.tick();

        // On the client any synced change may have altered the variant or decor, so the cached
        // type name is dropped and rebuilt on next read.
        if (this.world.isRemote && this.dataWatcher.hasChanges())
        {
            this.dataWatcher.clearChanges();
            this.resetTypeName();
        }

        // The pre-increment runs only while the timer is nonzero, so an idle timer stays at 0.
        if (this.rearTimer > 0 && ++this.rearTimer > 30)
        {
            this.rearTimer = 0;
            this.setFlag(128, false);
        }

        if (!this.world.isRemote && this.eatTimer > 0 && ++this.eatTimer > 20)
        {
            this.eatTimer = 0;
            this.setEating(false);
        }

        if (this.flickTimer > 0 && ++this.flickTimer > 8)
        {
            this.flickTimer = 0;
        }

        if (this.blinkTimer > 0)
        {
            ++this.blinkTimer;

            if (this.blinkTimer > 300)
            {
                this.blinkTimer = 0;
            }
        }

        // The previous value must be stored before updating so the partial-tick interpolation has
        // both endpoints.
        this.prevEatAmount = this.eatAmount;

        if (this.isTame())
        {
            // Eases toward 1 by 40 percent of the gap plus 0.05: from 0 it goes 0.45, then 0.72,
            // then about 0.88, clamped at 1.
            this.eatAmount += (1.0F - this.eatAmount) * 0.4F + 0.05F;

            if (this.eatAmount > 1.0F)
            {
                this.eatAmount = 1.0F;
            }
        }
        else
        {
            this.eatAmount += (0.0F - this.eatAmount) * 0.4F - 0.05F;

            if (this.eatAmount < 0.0F)
            {
                this.eatAmount = 0.0F;
            }
        }

        this.prevTameAmount = this.tameAmount;

        // While the eating flag is set, eatAmount is forced to 0 and tameAmount rises instead, so
        // the two poses do not blend.
        if (this.isEating())
        {
            this.eatAmount = 0.0F;
            this.prevEatAmount = 0.0F;
            this.tameAmount += (1.0F - this.tameAmount) * 0.4F + 0.05F;

            if (this.tameAmount > 1.0F)
            {
                this.tameAmount = 1.0F;
            }
        }
        else
        {
            this.spitCharged = false;
            // Cubic decay that starts slowly: from 1 it drops to 0.83, then to about 0.56, then
            // falls faster, clamped at 0.
            this.tameAmount += (0.8F * this.tameAmount * this.tameAmount * this.tameAmount - this.tameAmount) * 0.6F - 0.05F;

            if (this.tameAmount < 0.0F)
            {
                this.tameAmount = 0.0F;
            }
        }

        this.rearAmount_prev = this.rearAmount;

        if (this.hasFlag(128))
        {
            // Same easing as above but with a 70 percent step, so rearing reaches 1 from 0 in
            // about two ticks.
            this.rearAmount += (1.0F - this.rearAmount) * 0.7F + 0.05F;

            if (this.rearAmount > 1.0F)
            {
                this.rearAmount = 1.0F;
            }
        }
        else
        {
            this.rearAmount += (0.0F - this.rearAmount) * 0.7F - 0.05F;

            if (this.rearAmount < 0.0F)
            {
                this.rearAmount = 0.0F;
            }
        }
    }

    @Override
    public boolean canMateWith(AbstractHorse other)
    {
        if (other == this)
        {
            return false;
        }
        else if (other.getClass() != this.getClass())
        {
            return false;
        }
        else
        {
            LlamaEntity llama = (LlamaEntity)other;

            // isReadyToBreed excludes aggressive variants 2, 3 and 4, so only pairs 0-0, 1-1 and
            // 0-1 can actually pass this check.
            if (this.isReadyToBreed() && llama.isReadyToBreed())
            {
                int i = this.getVariant();
                int j = llama.getVariant();
                return i == j || i == 0 && j == 1 || i == 1 && j == 0;
            }
            else
            {
                return false;
            }
        }
    }

    /**
     * Drops every stack first, then the chest block itself, which also clears the chest flag.
     */
    public void dropInventory()
    {
        this.dropItems(this, this.inventory);
        this.dropChest();
    }

    private void dropItems(Entity entity, HorseInventory items)
    {
        // Runs only on the server and skips empty slots; a null inventory drops nothing.
        if (items != null && !this.world.isRemote)
        {
            for (int i = 0; i < items.getSize(); ++i)
            {
                ItemStack itemstack = items.getStack(i);

                if (itemstack != null)
                {
                    this.dropStack(itemstack, 0.0F);
                }
            }
        }
    }

    @Override
    public boolean interact(Player player)
    {
        ItemStack itemstack = player.inventory.getCurrentStack();

        // Order of checks matters: spawn eggs go to the parent first, then unsaddled trader
        // variants refuse everything, then sneaking on a saddled adult opens the inventory.
        if (itemstack != null && itemstack.getItem() == Items.spawnEgg)
        {
            return super.interact(player);
        }
        else if (!this.isSaddled() && this.isTraderVariant())
        {
            return false;
        }
        else if (this.isSaddled() && this.isNotRidden() && player.isSneaking())
        {
            this.openInventoryFor(player);
            return true;
        }
        else if (this.canFollow() && this.rider != null)
        {
            return super.interact(player);
        }
        else
        {
            if (itemstack != null)
            {
                boolean flag = false;

                // Only variant 0 accepts armor items; unsaddled it just plays the eating sound,
                // saddled it opens the inventory, and either way the item is not consumed here.
                if (isCreamVariant())
                {
                    int i = -1;

                    if (itemstack.getItem() == Items.ironHorseArmor)
                    {
                        i = 1;
                    }
                    else if (itemstack.getItem() == Items.goldHorseArmor)
                    {
                        i = 2;
                    }
                    else if (itemstack.getItem() == Items.diamondHorseArmor)
                    {
                        i = 3;
                    }

                    if (i >= 0)
                    {
                        if (!this.isSaddled())
                        {
                            this.playEatingSound();
                            return true;
                        }

                        this.openInventoryFor(player);
                        return true;
                    }
                }

                if (!flag && !isTraderVariant())
                {
                    // f is health restored, j growth ticks added, k strength added; for example
                    // wheat gives 1, 30 and 3, and a hay block gives 20, 180 and 0.
                    float f = 0.0F;
                    int j = 0;
                    int k = 0;

                    if (itemstack.getItem() == Items.sugar)
                    {
                        f = 2.0F;
                        j = 20;
                        k = 3;
                    }
                    else if (itemstack.getItem() == Items.wheat)
                    {
                        f = 1.0F;
                        j = 30;
                        k = 3;
                    }
                    else if (Block.fromItem(itemstack.getItem()) == Blocks.hayBlock)
                    {
                        f = 20.0F;
                        j = 180;
                    }
                    else if (itemstack.getItem() == Items.apple)
                    {
                        f = 3.0F;
                        j = 60;
                        k = 3;
                    }
                    else if (itemstack.getItem() == Items.goldenCarrot)
                    {
                        f = 4.0F;
                        j = 60;
                        k = 5;

                        // Golden carrots and golden apples also tame, but only when saddled and at
                        // age 0.
                        if (this.isSaddled() && this.getAge() == 0)
                        {
                            flag = true;
                            this.tameBy(player);
                        }
                    }
                    else if (itemstack.getItem() == Items.goldenApple)
                    {
                        f = 10.0F;
                        j = 240;
                        k = 10;

                        if (this.isSaddled() && this.getAge() == 0)
                        {
                            flag = true;
                            this.tameBy(player);
                        }
                    }

                    // Healing counts as consumption only when the mob is hurt.
                    if (this.getHealth() < this.getMaxHealth() && f > 0.0F)
                    {
                        this.heal(f);
                        flag = true;
                    }

                    // Growth applies only to children, since isNotRidden is false exactly for
                    // children.
                    if (!this.isNotRidden() && j > 0)
                    {
                        this.addGrowth(j);
                        flag = true;
                    }

                    // Strength is added when the food has some and something else was consumed or
                    // the mob is unsaddled; every k here is below the maximum of 100.
                    if (k > 0 && (flag || !this.isSaddled()) && k < this.getMaxStrength())
                    {
                        flag = true;
                        this.addStrength(k);
                    }

                    if (flag)
                    {
                        this.playAmbientSound();
                    }
                }

                // For an unsaddled mob every held item ends the interaction here, either through
                // the item's own entity interaction or the eating sound.
                if (!this.isSaddled() && !flag)
                {
                    if (itemstack != null && itemstack.interactWithEntity(player, this))
                    {
                        return true;
                    }
                    else
                    {
                        this.playEatingSound();
                        return true;
                    }
                }

                // Reached only when saddled, so a saddled variant 1 or 2 without a chest can take
                // one; initInventory then grows the inventory to 17 slots.
                if (!flag && this.isSpitterVariant() && !this.hasChest() && itemstack.getItem() == Item.fromBlock(Blocks.chest))
                {
                    this.setHasChest(true);
                    this.playSound(StringDecoder.decodeString(""), 1.0F, (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
                    flag = true;
                    this.initInventory();
                }

                if (!flag && this.canFollow() && !this.hasCarpet() && itemstack.getItem() == Items.saddle)
                {
                    this.openInventoryFor(player);
                    return true;
                }

                if (flag)
                {
                    // Consumed food uses up one item outside creative mode, and the slot is
                    // emptied once the count reaches 0.
                    if (!player.abilities.creative && --itemstack.count == 0)
                    {
                        player.inventory.setStack(player.inventory.selectedSlot, null);
                    }

                    return true;
                }
            }

            // With an empty hand, or an item that did nothing, an adult with no rider either lets
            // the item act or mounts the player.
            if (this.canFollow() && this.rider == null)
            {
                if (itemstack != null && itemstack.interactWithEntity(player, this))
                {
                    return true;
                }
                else
                {
                    this.transferTo(player);
                    return true;
                }
            }
            else
            {
                return super.interact(player);
            }
        }
    }

    private void transferTo(Player player)
    {
        // The player takes the mob's facing so riding starts pointed the same way.
        player.yaw = this.yaw;
        player.pitch = this.pitch;
        this.setTamedFlag(false);
        // Tame and eating flags are cleared before mounting so no standing pose stays active under
        // a rider.
        this.setEating(false);

        if (!this.world.isRemote)
        {
            player.mount(this);
        }
    }

    public void setTamedFlag(boolean tamed)
    {
        this.setTame(tamed);
    }

    public void setSaddled(boolean saddled)
    {
        this.setFlag(2, saddled);
    }

    @Override
    public void fall(float distance, float multiplier)
    {
        if (distance > 1.0F)
        {
            this.playSound(TextStrings.decodeString(""), 0.4F, 1.0F);
        }

        // Damage is ceil((distance / 2 - 3) * multiplier): a 10-block fall with multiplier 1 gives
        // 2, and falls of 6 blocks or less give none.
        int i = MathHelper.ceilFloatToInt((distance * 0.5F - 3.0F) * multiplier);

        if (i > 0)
        {
            DamageSource p = DamageSource.fall;
            this.attackFrom(p, i);

            // The rider takes the same fall damage as the mob.
            if (this.rider != null)
            {
                this.rider.attackFrom(p, i);
            }

            Block block = this.world.getBlockState(new BlockPos(this.posX, this.posY - 0.2D - this.prevYaw, this.posZ)).getBlock();

            if (block.getMaterial() != Material.air && !this.isSilent())
            {
                Block.SoundType soundType = block.stepSound;
                this.world.playSoundAt(this, soundType.getStepSound(), soundType.getVolume() * 0.5F, soundType.getPitch() * 0.75F);
            }
        }
    }

    @Override
    public void onLeashDistance(float distance)
    {
        // Pulling the leash beyond 6 blocks while the tame flag is set clears it.
        if (distance > 6.0F && this.isTame())
        {
            this.setTamedFlag(false);
        }
    }

    public boolean hasChest()
    {
        return this.hasFlag(8);
    }

    @Override
    public int getArmorValue()
    {
        // The decor index from getDecorValue stays between 0 and 3, inside the 4-entry table.
        return STRENGTH_TYPE_LIMITS[this.getDecorIndex()];
    }

    @Override
    public boolean isMovementBlocked()
    {
        // A ridden mob with a carpet is always blocked; otherwise the tame or eating flag alone
        // blocks movement.
        if (this.rider == null || !this.hasCarpet())
        {
            return this.isTame() || this.isEating();
        }
        else
        {
            return true;
        }
    }

    public boolean isEating()
    {
        return this.hasFlag(64);
    }

    @Override
    public boolean canBePushed()
    {
        if (this.rider == null)
        {
            return true;
        }
        else
        {
            return false;
        }
    }

    public String getTypeName()
    {
        // Lazily rebuilt; computeTypeName always leaves a non-null name, even when it stops early.
        if (this.typeName == null)
        {
            this.computeTypeName();
        }
        return this.typeName;
    }

    public String[] getTypeParts()
    {
        if (this.typeName == null)
        {
            this.computeTypeName();
        }
        return this.typeParts;
    }

    private void computeTypeName()
    {
        // All three parts are reset first so an early return leaves nulls, not parts from an older
        // variant.
        this.typeName = "";
        this.typeParts[0] = null;
        this.typeParts[1] = null;
        this.typeParts[2] = null;
        int i = this.getVariant();
        int j = this.getVariantData();
        if (i == 0)
        {
            // low byte picks the base pattern, second byte the markings
            int k = j & 255;
            // Masking keeps both indices between 0 and 255, so only the upper bounds need
            // checking; for example 770 gives pattern 2 and markings 3.
            int l = (j & 65280) >> 8;
            if (k >= firstParts.length)
            {
                // On an out-of-range index the partial name stays cached and typeValid stays false
                // until a setter resets the cache.
                this.typeValid = false;
                return;
            }
            this.typeParts[0] = firstParts[k];
            this.typeName = this.typeName + typePrefixes[k];
            if (l >= secondParts.length)
            {
                this.typeValid = false;
                return;
            }
            this.typeParts[1] = secondParts[l];
            this.typeName = this.typeName + secondSuffixes[l];
        }
        else
        {
            // Other variants have no pattern parts; their name is built from the variant number
            // instead.
            this.typeParts[0] = "";
            this.typeName = this.typeName + TextStrings.decodeString("") + i + StringDecoder.decodeString("");
        }
        int i1 = this.getDecorIndex();
        if (i1 >= thirdParts.length)
        {
            this.typeValid = false;
            return;
        }
        this.typeParts[2] = thirdParts[i1];
        this.typeName = this.typeName + thirdSuffixes[i1];
        this.typeValid = true;
    }

    private void resetTypeName()
    {
        this.typeName = null;
    }

    @Override
    public Item getDropItem()
    {
        // Variant 4 drops bone, variant 3 drops rotten flesh 3 times in 4 and nothing otherwise,
        // and all other variants drop leather.
        boolean flag = this.rand.nextInt(4) == 0;
        int i = this.getVariant();
        return i == 4 ? Items.bone : (i == 3 ? (flag ? null : Items.rottenFlesh) : Items.leather);
    }

    @Override
    public boolean replaceItemInSlot(int slotIn, ItemStack stack)
    {
        // Slot 499 toggles the chest on variants 1 and 2: a null stack removes it and a chest
        // stack adds it, each rebuilding the inventory.
        if (slotIn == 499 && this.isSpitterVariant())
        {
            if (stack == null && this.hasChest())
            {
                this.setHasChest(false);
                this.initInventory();
                return true;
            }

            if (stack != null && stack.getItem() == Item.fromBlock(Blocks.chest) && !this.hasChest())
            {
                this.setHasChest(true);
                this.initInventory();
                return true;
            }
        }

        // Slots 400 and 401 map to inventory slots 0 and 1; 400 accepts only a saddle or null.
        int j = slotIn - 400;

        if (j >= 0 && j < 2 && j < this.inventory.getSize())
        {
            if (j == 0 && stack != null && stack.getItem() != Items.saddle)
            {
                return false;
            }
            else if (j == 1 && stack != null && !isLlamaFood(stack.getItem()) || j == 1 && !this.isCreamVariant())
            {
                return false;
            }
            else
            {
                this.inventory.setStack(j, stack);
                this.updateEquipment();
                return true;
            }
        }
        else
        {
            // Slots 500 and up map to chest slots 2 and up; for example 503 maps to 5, which
            // exists only with the 17-slot chest inventory.
            int k = slotIn - 500 + 2;

            if (k >= 2 && k < this.inventory.getSize())
            {
                this.inventory.setStack(k, stack);
                return true;
            }
            else
            {
                return false;
            }
        }
    }

    public boolean isSpitterVariant()
    {
        int i = this.getVariant();
        return i == 2 || i == 1;
    }

    public int getVariant()
    {
        // The variant is stored as a byte, so setVariant keeps only the low 8 bits of its
        // argument.
        return this.dataWatcher.getByte(19);
    }

    public void setVariant(int variantIn)
    {
        this.dataWatcher.set(19, (byte)variantIn);
        // Changing the variant changes the type name, so the cache is dropped.
        this.resetTypeName();
    }

    public int getVariantData()
    {
        return this.dataWatcher.getInt(20);
    }

    public void setVariantData(int variantDataIn)
    {
        this.dataWatcher.set(20, variantDataIn);
        this.resetTypeName();
    }

    private int getDecorValue(ItemStack decor)
    {
        int i;

        // Null and any item other than the three armor items both map to index 0.
        if (decor == null)
        {
            i = 0;
        }
        else
        {
            Item item = decor.getItem();

            if (item == Items.ironHorseArmor)
            {
                i = 1;
            }
            else if (item == Items.goldHorseArmor)
            {
                i = 2;
            }
            else if (item == Items.diamondHorseArmor)
            {
                i = 3;
            }
            else
            {
                i = 0;
            }
        }

        return i;
    }

    public String getDecorName()
    {
        return this.dataWatcher.getString(21);
    }

    public void setDecorName(String name)
    {
        this.dataWatcher.set(21, name);
    }

    public int getDecorIndex()
    {
        return this.dataWatcher.getInt(22);
    }

    public int getStrength()
    {
        return this.strength;
    }

    public void setStrength(int value)
    {
        this.strength = value;
    }

    public int addStrength(int value)
    {
        // Result is clamped to 0 through 100; 98 plus 5 gives 100.
        int i = MathHelper.clampInt(this.getStrength() + value, 0, this.getMaxStrength());
        this.setStrength(i);
        return i;
    }

    public int getMaxStrength()
    {
        return 100;
    }

    public double getMovementSpeed()
    {
        // Reads the custom attribute, not movementSpeed; moveWithHeading uses it as the jump
        // velocity factor.
        return this.getAttribute(speedAttribute).getValue();
    }

    @Override
    public int getTalkInterval()
    {
        return 400;
    }

    @Override
    public int getMaxSpawnedInChunk()
    {
        return 6;
    }

    @Override
    public boolean isBreedingItem(ItemStack stack)
    {
        return false;
    }

    public boolean prepareSpawnChunk()
    {
        int i = MathHelper.floorDoubleToIntExact(this.posX);
        int j = MathHelper.floorDoubleToIntExact(this.posZ);
        // The biome lookup's result is discarded and the method always returns true.
        this.world.getBiomeAt(new BlockPos(i, 0, j));
        return true;
    }

    @Override
    public boolean canSpawnHere()
    {
        // Runs the column lookup before the parent's spawn check.
        this.prepareSpawnChunk();
        return super.canSpawnHere();
    }

    private void playAmbientSound()
    {
        // Every ambient sound also starts rearing on the server.
        this.startRearing();

        if (!this.isSilent())
        {
            // Pitch is 1 plus 0.2 times the difference of two random floats, so it falls between
            // 0.8 and 1.2.
            this.world.playSoundAt(this, TextStrings.decodeString(""), 1.0F, 1.0F + (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F);
        }
    }

    @Override
    public void onDeath(DamageSource source)
    {
        super.onDeath(source);

        if (!this.world.isRemote)
        {
            this.dropInventory();
        }
    }

    public LlamaEntity findNearestLlama(Entity entity, double range)
    {
        double d0 = Double.MAX_VALUE;
        Entity entity1 = null;
        // The search box is a cube grown by range on every axis, not a sphere, and the predicate
        // keeps only hay-eating instances of this class.
        List<Entity> list = this.world.getEntitiesExcluding(entity, entity.getBoundingBox().expand(range, range, range), eatingHayPredicate);

        for (Entity entity2 : list)
        {
            // Compares squared distances, which keeps the same order as real distances without a
            // square root.
            double d1 = entity2.getDistanceSq(entity.posX, entity.posY, entity.posZ);

            if (d1 < d0)
            {
                entity1 = entity2;
                d0 = d1;
            }
        }

        // Null when nothing matched; otherwise the cast holds because the predicate only accepts
        // this class.
        return (LlamaEntity)entity1;
    }

    public boolean isTraderVariant()
    {
        int i = this.getVariant();
        return i == 3 || i == 4;
    }

    private void initInventory()
    {
        HorseInventory h = this.inventory;
        // Size comes from the current variant and chest flag, so both must be set before calling
        // this.
        this.inventory = new HorseInventory(StringDecoder.decodeString(""), this.getInventorySize());
        this.inventory.setName(this.getName());

        if (h != null)
        {
            // The old inventory stops reporting to this mob before the new one takes its place.
            h.removeListener(this);
            // Only the overlapping slots carry over: going from 17 slots to 2 keeps slots 0 and 1,
            // and the rest stay in the old inventory.
            int i = Math.min(h.getSize(), this.inventory.getSize());

            for (int j = 0; j < i; ++j)
            {
                ItemStack itemstack = h.getStack(j);

                if (itemstack != null)
                {
                    this.inventory.setStack(j, itemstack.copy());
                }
            }
        }

        // The listener is added before updateEquipment so later slot changes reach
        // onInventoryChanged.
        this.inventory.addListener(this);
        this.updateEquipment();
    }

    private void updateEquipment()
    {
        if (!this.world.isRemote)
        {
            // Server-only: the carpet flag tracks whether slot 0 holds anything, and the decor
            // index follows slot 1 only on variant 0.
            this.setHasCarpet(this.inventory.getStack(0) != null);

            if (this.isCreamVariant())
            {
                this.setDecorItem(this.inventory.getStack(1));
            }
        }
    }

    public void setDecorItem(ItemStack stack)
    {
        // Writing the index changes the type name's third part, so the cache is dropped.
        this.dataWatcher.set(22, this.getDecorValue(stack));
        this.resetTypeName();
    }

    private int getInventorySize()
    {
        int i = this.getVariant();
        // Only variants 1 and 2 with a chest get 17 slots; every other case gets the 2 equipment
        // slots.
        return this.hasChest() && (i == 1 || i == 2) ? 17 : 2;
    }

    public float getEatAmount(float partial)
    {
        // Linear interpolation: previous 0.2, current 0.6 and partial 0.5 give 0.4.
        return this.prevEatAmount + (this.eatAmount - this.prevEatAmount) * partial;
    }

    public float getTameAmount(float partial)
    {
        return this.prevTameAmount + (this.tameAmount - this.prevTameAmount) * partial;
    }

    public float getRearAmount(float partial)
    {
        return this.rearAmount_prev + (this.rearAmount - this.rearAmount_prev) * partial;
    }

    // the flags are bits of the int in data watcher slot 16
    private boolean hasFlag(int flag)
    {
        // Any shared bit means set; callers pass single-bit masks.
        return (this.dataWatcher.getInt(16) & flag) != 0;
    }

    private void setFlag(int flag, boolean value)
    {
        // Read-modify-write of the whole int, so setting one bit preserves the others.
        int i = this.dataWatcher.getInt(16);

        if (value)
        {
            this.dataWatcher.set(16, i | flag);
        }
        else
        {
            this.dataWatcher.set(16, i & ~flag);
        }
    }

    public boolean isNotRidden()
    {
        // True for adults and false for children, whatever the name suggests.
        return !this.isChild();
    }

    public boolean applyNameTag(Player player)
    {
        // Stores the player's UUID string in the decor name slot and raises the saddled flag in
        // the same call.
        this.setDecorName(player.getUniqueId().toString());
        this.setSaddled(true);
        return true;
    }

    public void openInventoryFor(Player player)
    {
        // Server-only; a mob ridden by someone else, or unsaddled, opens nothing.
        if (!this.world.isRemote && (this.rider == null || this.rider == player) && this.isSaddled())
        {
            this.inventory.setName(this.getName());
            player.openHorseInventory(this, this.inventory);
        }
    }

    @Override
    public void onInventoryChanged(InventoryBasic inv)
    {
        // Decor index and carpet state are read before updateEquipment so changes can be detected
        // afterwards.
        int i = this.getDecorIndex();
        boolean flag = this.hasCarpet();
        this.updateEquipment();

        // Sounds play only after 20 ticks of life, so inventory filled during loading stays
        // silent.
        if (this.ticksExisted > 20)
        {
            // A change away from index 0 plays one sound; any other index change, including
            // removal, plays another.
            if (i == 0 && i != this.getDecorIndex())
            {
                this.playSound(TextStrings.decodeString(""), 0.5F, 1.0F);
            }
            else if (i != this.getDecorIndex())
            {
                this.playSound(StringDecoder.decodeString(""), 0.5F, 1.0F);
            }

            if (!flag && this.hasCarpet())
            {
                this.playSound(TextStrings.decodeString(""), 0.5F, 1.0F);
            }
        }
    }

    private boolean isReadyToBreed()
    {
        // Requires no rider, no vehicle, saddled, adult, not aggressive, full health and in love
        // all at once.
        return this.rider == null && this.vehicle == null && this.isSaddled() && this.isNotRidden() && !this.isAggressive() && this.getHealth() >= this.getMaxHealth() && this.isInLove();
    }

    public boolean isSaddled()
    {
        return this.hasFlag(2);
    }

    public boolean canFollow()
    {
        return this.isNotRidden();
    }

    @Override
    public boolean allowLeashing()
    {
        // Trader variants 3 and 4 can never be leashed.
        return !this.isTraderVariant() && super.allowLeashing();
    }

    public boolean isCreamVariant()
    {
        return this.getVariant() == 0;
    }

    public boolean canBreed()
    {
        // True for variant 0 or any variant wearing armor.
        return this.getVariant() == 0 || this.getDecorIndex() > 0;
    }

    public boolean isAggressive()
    {
        // Variants 2, 3 and 4 count as aggressive, which blocks breeding in isReadyToBreed.
        return this.isTraderVariant() || this.getVariant() == 2;
    }

    public boolean hasCarpet()
    {
        return this.hasFlag(4);
    }

    public void setHasCarpet(boolean carpet)
    {
        this.setFlag(4, carpet);
    }

    public boolean isTypeValid()
    {
        return this.typeValid;
    }

    public void setHasChest(boolean chest)
    {
        this.setFlag(8, chest);
    }

    public boolean isTame()
    {
        return this.hasFlag(32);
    }

    @Override
    public void setTame(boolean tame)
    {
        this.setFlag(32, tame);
    }

    public boolean isSpitting()
    {
        return this.spitting;
    }

    public void setSpitting(boolean spitting)
    {
        this.spitting = spitting;
    }

    public void setSpitPower(int power)
    {
        // Without a carpet the call does nothing.
        if (this.hasCarpet())
        {
            // Negative power is raised to 0 without charging or starting to eat, so it still
            // produces a 0.4 power.
            if (power < 0)
            {
                power = 0;
            }
            else
            {
                this.spitCharged = true;
                this.startEating();
            }

            if (power >= 90)
            {
                this.spitPower = 1.0F;
            }
            else
            {
                // Power maps linearly from 0.4 at 0 to just under 0.8 at 89; 45 gives 0.6, and 90
                // or more jumps straight to 1.0.
                this.spitPower = 0.4F + 0.4F * (float)power / 90.0F;
            }
        }
    }

    @Override
    public void moveWithHeading(float strafe, float forward)
    {
        // Rider controls apply only when a CaravanEntity rides a carpeted mob; every other case
        // uses default movement in the else branch.
        if (this.rider != null && this.rider instanceof CaravanEntity && this.hasCarpet())
        {
            this.prevYaw = this.yaw = this.rider.yaw;
            // The mob copies the rider's yaw but only half its pitch, and strafing is halved.
            this.pitch = this.rider.pitch * 0.5F;
            this.setRotation(this.yaw, this.pitch);
            this.headYaw = this.bodyYaw = this.yaw;
            strafe = ((CaravanEntity)this.rider).strafeInput * 0.5F;
            forward = ((CaravanEntity)this.rider).forwardInput;

            if (forward <= 0.0F)
            {
                // Backward input moves at a quarter speed and resets the ridden step count.
                forward *= 0.25F;
                this.stepCount = 0;
            }

            // A grounded mob that is eating, with no stored power and no charge, ignores all
            // input.
            if (this.onGround && this.spitPower == 0.0F && this.isEating() && !this.spitCharged)
            {
                strafe = 0.0F;
                forward = 0.0F;
            }

            if (this.spitPower > 0.0F && !this.isSpitting() && this.onGround)
            {
                // Upward speed is the custom attribute times the power: 0.7 with full power gives
                // 0.7, and a jump effect of amplifier 1 adds 0.2 more.
                this.motionY = this.getMovementSpeed() * (double)this.spitPower;

                if (this.isPotionActive(Potions.jump))
                {
                    this.motionY += (double)((float)(this.getActivePotionEffect(Potions.jump).getAmplifier() + 1) * 0.1F);
                }

                this.setSpitting(true);
                this.airBorne = true;

                // Moving forward during launch also adds a horizontal push of 0.4 times the power
                // along the facing.
                if (forward > 0.0F)
                {
                    float f = MathHelper.sin(this.yaw * (float)Math.PI / 180.0F);
                    float f1 = MathHelper.cos(this.yaw * (float)Math.PI / 180.0F);
                    this.motionX += (double)(-0.4F * f * this.spitPower);
                    this.motionZ += (double)(0.4F * f1 * this.spitPower);
                    this.playSound(TextStrings.decodeString(""), 0.4F, 1.0F);
                }

                // Power is used up at launch so one charge gives one jump.
                this.spitPower = 0.0F;
            }

            // Ridden mobs step up full blocks, while unridden ones step half a block.
            this.stepHeight = 1.0F;
            this.jumpMovementFactor = this.getAIMoveSpeed() * 0.1F;

            // Only the server runs the physics step with the movementSpeed attribute as the move
            // speed.
            if (!this.world.isRemote)
            {
                this.setAIMoveSpeed((float)this.getAttribute(Attributes.movementSpeed).getValue());
                super.moveWithHeading(strafe, forward);
            }

            // Landing clears both the pending power and the airborne state.
            if (this.onGround)
            {
                this.spitPower = 0.0F;
                this.setSpitting(false);
            }

            this.prevLimbSwingAmount = this.limbSwingAmount;
            double d0 = this.posX - this.prevPosX;
            double d1 = this.posZ - this.prevPosZ;
            // Horizontal distance times 4, capped at 1: moving 0.1 gives 0.4, and the swing eases
            // 40 percent toward it.
            float f2 = MathHelper.sqrtToFloat(d0 * d0 + d1 * d1) * 4.0F;

            if (f2 > 1.0F)
            {
                f2 = 1.0F;
            }

            this.limbSwingAmount += (f2 - this.limbSwingAmount) * 0.4F;
            this.limbSwing += this.limbSwingAmount;
        }
        else
        {
            this.stepHeight = 0.5F;
            this.jumpMovementFactor = 0.02F;
            super.moveWithHeading(strafe, forward);
        }
    }

    @Override
    public String getHurtSound()
    {
        // Getting the hurt sound also rears, and starts eating in 1 of 3 cases.
        this.startRearing();
        if (this.rand.nextInt(3) == 0)
        {
            this.startEating();
        }

        int i = this.getVariant();
        // Sound per variant: 3 and 4 have their own, 1 and 2 share one, and every other variant
        // uses the default.
        return i == 3 ? TextStrings.decodeString("") : (i == 4 ? StringDecoder.decodeString("") : (i != 1 && i != 2 ? TextStrings.decodeString("") : StringDecoder.decodeString("")));
    }

    @Override
    public String getDeathSound()
    {
        this.startRearing();
        int i = this.getVariant();
        return i == 3 ? TextStrings.decodeString("") : (i == 4 ? StringDecoder.decodeString("") : (i != 1 && i != 2 ? TextStrings.decodeString("") : StringDecoder.decodeString("")));
    }

    public void playEatingSound()
    {
        this.startEating();
        String s = this.getEatingSoundKey();

        // getEatingSoundKey returns null for variants 3 and 4, so they play nothing here.
        if (s != null)
        {
            this.playSound(s, this.getSoundVolume(), this.getSoundPitch());
        }
    }

    public String getEatingSoundKey()
    {
        // Fetching the key also starts rearing and eating as side effects.
        this.startRearing();
        this.startEating();
        int i = this.getVariant();
        return i != 3 && i != 4 ? (i != 1 && i != 2 ? TextStrings.decodeString("") : StringDecoder.decodeString("")) : null;
    }

    @Override
    public String getLivingSound()
    {
        this.startRearing();
        // Eating starts in 1 of 10 calls, but only when movement is not already blocked.
        if (this.rand.nextInt(10) == 0 && !this.isMovementBlocked())
        {
            this.startEating();
        }

        int i = this.getVariant();
        return i == 3 ? TextStrings.decodeString("") : (i == 4 ? StringDecoder.decodeString("") : (i != 1 && i != 2 ? TextStrings.decodeString("") : StringDecoder.decodeString("")));
    }

    @Override
    public void playStepSound(BlockPos pos, Block blockIn)
    {
        Block.SoundType soundtype = blockIn.stepSound;

        // A snow layer on top of the block replaces its step sound.
        if (this.world.getBlockState(pos.up()).getBlock() == Blocks.snowLayer)
        {
            soundtype = Blocks.snowLayer.stepSound;
        }

        if (!blockIn.getMaterial().isLiquid())
        {
            int i = this.getVariant();

            // Ridden mobs other than variants 1 and 2 count steps: each of the first 5 plays a
            // sound, then only multiples of 3 from 6 on.
            if (this.rider != null && i != 1 && i != 2)
            {
                ++this.stepCount;

                if (this.stepCount > 5 && this.stepCount % 3 == 0)
                {
                    this.playSound(StringDecoder.decodeString(""), soundtype.getVolume() * 0.15F, soundtype.getPitch());

                    // Variant 0 adds a second, louder sound in 1 of 10 of those later steps.
                    if (i == 0 && this.rand.nextInt(10) == 0)
                    {
                        this.playSound(TextStrings.decodeString(""), soundtype.getVolume() * 0.6F, soundtype.getPitch());
                    }
                }
                else if (this.stepCount <= 5)
                {
                    this.playSound(StringDecoder.decodeString(""), soundtype.getVolume() * 0.15F, soundtype.getPitch());
                }
            }
            else if (soundtype == Block.woodSound)
            {
                this.playSound(TextStrings.decodeString(""), soundtype.getVolume() * 0.15F, soundtype.getPitch());
            }
            else
            {
                this.playSound(StringDecoder.decodeString(""), soundtype.getVolume() * 0.15F, soundtype.getPitch());
            }
        }
    }

    @Override
    public boolean attackFrom(DamageSource source, float amount)
    {
        Entity e = source.getAttacker();

        // Damage caused by the mob's own rider is ignored entirely.
        if (this.rider != null && this.rider.equals(e))
        {
            return false;
        }
        else
        {
            return super.attackFrom(source, amount);
        }
    }

    @Override
    public SpawnData onInitialSpawn(DifficultyInstance difficulty, SpawnData data)
    {
        SpawnData spawnData = super.onInitialSpawn(difficulty, data);
        int i;
        int j = 0;

        // Later members of a spawn group share the first member's variant and low byte but roll
        // fresh markings.
        if (spawnData instanceof GroupData)
        {
            i = ((GroupData)spawnData).typeIndex;
            j = ((GroupData)spawnData).variantData & 255 | this.rand.nextInt(5) << 8;
        }
        else
        {
            // Without group data, 1 in 10 spawns are variant 1 with data 0; otherwise variant 0
            // gets pattern 0 to 6 and markings 0 to 4, so 3 and 2 give 515.
            if (this.rand.nextInt(10) == 0)
            {
                i = 1;
            }
            else
            {
                int k = this.rand.nextInt(7);
                int l = this.rand.nextInt(5);
                i = 0;
                j = k | l << 8;
            }

            // The new GroupData is returned so the spawner can pass it to the next member of the
            // group.
            spawnData = new GroupData(i, j);
        }

        // Variant is set before the data and before attributes, since the stat rules below depend
        // on it.
        this.setVariant(i);
        this.setVariantData(j);

        // One spawn in 5 starts as a child at age -24000.
        if (this.rand.nextInt(5) == 0)
        {
            this.setAge(-24000);
        }

        if (i != 4 && i != 3)
        {
            this.getAttribute(Attributes.maxHealth).setBaseValue(this.rollMaxHealth());

            if (i == 0)
            {
                this.getAttribute(Attributes.movementSpeed).setBaseValue(this.rollJumpStrength());
            }
            else
            {
                this.getAttribute(Attributes.movementSpeed).setBaseValue(0.17499999701976776D);
            }
        }
        else
        {
            // Variants 3 and 4 get fixed stats instead of random rolls.
            this.getAttribute(Attributes.maxHealth).setBaseValue(15.0D);
            this.getAttribute(Attributes.movementSpeed).setBaseValue(0.20000000298023224D);
        }

        if (i != 2 && i != 1)
        {
            this.getAttribute(speedAttribute).setBaseValue(this.rollMovementSpeed());
        }
        else
        {
            this.getAttribute(speedAttribute).setBaseValue(0.5D);
        }

        // Health starts full at the rolled maximum.
        this.setHealth(this.getMaxHealth());
        return spawnData;
    }

    private float rollMaxHealth()
    {
        // 15 plus 0 to 7 plus 0 to 8, so 15 to 30 with the middle values most likely.
        return 15.0F + (float)this.rand.nextInt(8) + (float)this.rand.nextInt(9);
    }

    private double rollJumpStrength()
    {
        // Three uniform terms make 0.45 up to just under 1.35, scaled by 0.25 to roughly 0.1125 up
        // to 0.3375.
        return (0.44999998807907104D + this.rand.nextDouble() * 0.3D + this.rand.nextDouble() * 0.3D + this.rand.nextDouble() * 0.3D) * 0.25D;
    }

    private double rollMovementSpeed()
    {
        // Three uniform terms give 0.4 up to just under 1.0, clustered near 0.7.
        return 0.4000000059604645D + this.rand.nextDouble() * 0.2D + this.rand.nextDouble() * 0.2D + this.rand.nextDouble() * 0.2D;
    }

    private void startFlick()
    {
        this.flickTimer = 1;
    }

    public void spawnParticles(boolean success)
    {
        ParticleType particle = success ? ParticleType.heart : ParticleType.smoke;

        for (int i = 0; i < 7; ++i)
        {
            double d0 = this.rand.nextGaussian() * 0.02D;
            double d1 = this.rand.nextGaussian() * 0.02D;
            double d2 = this.rand.nextGaussian() * 0.02D;
            // Seven particles spread over a box twice the width around the mob and its full
            // height, each with small Gaussian velocities.
            this.world.spawnParticle(particle, this.posX + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, this.posY + 0.5D + (double)(this.rand.nextFloat() * this.height), this.posZ + (double)(this.rand.nextFloat() * this.width * 2.0F) - (double)this.width, d0, d1, d2, new int[0]);
        }
    }

    @Override
    public void handleStatus(byte id)
    {
        // Status 7 shows hearts and 6 shows smoke; any other id goes to the parent.
        if (id == 7)
        {
            this.spawnParticles(true);
        }
        else if (id == 6)
        {
            this.spawnParticles(false);
        }
        else
        {
            super.handleStatus(id);
        }
    }

    @Override
    public void readFromNbt(NbtCompound compound)
    {
        super.readFromNbt(compound);
        this.setTamedFlag(compound.getBoolean(StringDecoder.decodeString("")));
        this.setEatingHay(compound.getBoolean(TextStrings.decodeString("")));
        this.setHasChest(compound.getBoolean(StringDecoder.decodeString("")));
        this.setWandering(compound.getBoolean(TextStrings.decodeString("")));
        // Variant and data are restored before the chest inventory is rebuilt, because the
        // inventory size depends on the variant.
        this.setVariant(compound.getInt(StringDecoder.decodeString("")));
        this.setVariantData(compound.getInt(TextStrings.decodeString("")));
        this.setStrength(compound.getInt(StringDecoder.decodeString("")));
        this.setSaddled(compound.getBoolean(TextStrings.decodeString("")));
        // Tag type 8 is the NBT string type; when that key is absent, the name comes from a second
        // key run through TextUtil.convertName.
        String s = compound.contains(StringDecoder.decodeString(""), 8) ? compound.getString(TextStrings.decodeString("")) : TextUtil.convertName(compound.getString(StringDecoder.decodeString("")));

        if (s.length() > 0)
        {
            this.setDecorName(s);
        }

        AttributeInstance jump = this.getAttributeMap().getByName(TextStrings.decodeString(""));

        // When the map holds an attribute with that name, its base value times 0.25 becomes the
        // movementSpeed base.
        if (jump != null)
        {
            this.getAttribute(Attributes.movementSpeed).setBaseValue(jump.getBaseValue() * 0.25D);
        }

        if (this.hasChest())
        {
            NbtList items = compound.getList(StringDecoder.decodeString(""), 10);
            // The chest flag was read above, so this builds the 17-slot inventory for variants 1
            // and 2 before slots are filled.
            this.initInventory();

            for (int i = 0; i < items.size(); ++i)
            {
                NbtCompound inv = items.getCompound(i);
                // The slot byte is masked to 0 through 255, and only chest slots 2 up to the
                // inventory size are restored.
                int j = inv.getByte(TextStrings.decodeString("")) & 255;

                if (j >= 2 && j < this.inventory.getSize())
                {
                    this.inventory.setStack(j, ItemStack.fromNbt(inv));
                }
            }
        }

        ItemStack itemstack;

        // Slot 1 is restored only when the stored stack is one of the three armor items.
        if (compound.contains(StringDecoder.decodeString(""), 10) && (itemstack = ItemStack.fromNbt(compound.getCompound(TextStrings.decodeString("")))) != null && isLlamaFood(itemstack.getItem()))
        {
            this.inventory.setStack(1, itemstack);
        }

        // A stored saddle stack wins; otherwise a boolean key alone creates a fresh saddle in slot
        // 0.
        if (compound.contains(StringDecoder.decodeString(""), 10))
        {
            itemstack = ItemStack.fromNbt(compound.getCompound(TextStrings.decodeString("")));

            if (itemstack != null && itemstack.getItem() == Items.saddle)
            {
                this.inventory.setStack(0, itemstack);
            }
        }
        else if (compound.getBoolean(StringDecoder.decodeString("")))
        {
            this.inventory.setStack(0, new ItemStack(Items.saddle));
        }

        // Runs last so the carpet flag and decor index match the restored slots.
        this.updateEquipment();
    }

    public static boolean isLlamaFood(Item item)
    {
        // True for exactly the three horse armor items, the same set getDecorValue maps to indices
        // 1 to 3.
        return item == Items.ironHorseArmor || item == Items.goldHorseArmor || item == Items.diamondHorseArmor;
    }

    @Override
    public void writeToNbt(NbtCompound compound)
    {
        super.writeToNbt(compound);
        compound.putBoolean(TextStrings.decodeString(""), this.isTame());
        compound.putBoolean(StringDecoder.decodeString(""), this.hasChest());
        compound.putBoolean(TextStrings.decodeString(""), this.isWandering());
        compound.putBoolean(StringDecoder.decodeString(""), this.isEatingHay());
        compound.putInt(TextStrings.decodeString(""), this.getVariant());
        compound.putInt(StringDecoder.decodeString(""), this.getVariantData());
        compound.putInt(TextStrings.decodeString(""), this.getStrength());
        compound.putBoolean(StringDecoder.decodeString(""), this.isSaddled());
        compound.putString(TextStrings.decodeString(""), this.getDecorName());

        if (this.hasChest())
        {
            NbtTagList nbttaglist = new NbtTagList();

            // Only chest slots from 2 up are written, each tagged with its slot byte so
            // readFromNbt can put it back in place.
            for (int i = 2; i < this.inventory.getSize(); ++i)
            {
                ItemStack itemstack = this.inventory.getStack(i);

                if (itemstack != null)
                {
                    NbtCompound nbttagcompound = new NbtCompound();
                    nbttagcompound.putByte(StringDecoder.decodeString(""), (byte)i);
                    itemstack.saveToNbt(nbttagcompound);
                    nbttaglist.append(nbttagcompound);
                }
            }

            compound.putTag(TextStrings.decodeString(""), nbttaglist);
        }

        // Slots 1 and 0 are saved under separate keys, matching how readFromNbt restores them.
        if (this.inventory.getStack(1) != null)
        {
            compound.putTag(StringDecoder.decodeString(""), this.inventory.getStack(1).saveToNbt(new NbtCompound()));
        }

        if (this.inventory.getStack(0) != null)
        {
            compound.putTag(TextStrings.decodeString(""), this.inventory.getStack(0).saveToNbt(new NbtCompound()));
        }
    }

    public void dropChest()
    {
        // Server-only; drops one chest block and clears the flag, leaving the inventory itself as
        // it is.
        if (!this.world.isRemote && this.hasChest())
        {
            this.dropItem(Item.fromBlock(Blocks.chest), 1);
            this.setHasChest(false);
        }
    }

    public boolean isWandering()
    {
        return wandering;
    }

    @Override
    public void setScaleForAge(boolean child)
    {
        // Children scale by getDaylightFactor, from 0.5 up to 1.0 with age, and adults always
        // scale to 1.
        if (child)
        {
            this.setScale(this.getDaylightFactor());
        }
        else
        {
            this.setScale(1.0F);
        }
    }

    @Override
    public float getSoundVolume()
    {
        return 0.8F;
    }

    @Override
    public float getEyeHeight()
    {
        return this.height;
    }

    @Override
    public String getName()
    {
        // A custom name always wins over the per-variant translated name.
        if (this.hasCustomName())
        {
            return this.getCustomName();
        }

        switch (this.getVariant())
        {
            case 1:
                return Translator.translate(TextStrings.decodeString(""));
            case 2:
                return Translator.translate(StringDecoder.decodeString(""));
            case 3:
                return Translator.translate(TextStrings.decodeString(""));
            case 4:
                return Translator.translate(StringDecoder.decodeString(""));
            // Variant 0 and any unlisted value use the default name.
            default:
                return Translator.translate(StringDecoder.decodeString(""));
        }
    }

    /**
     * The cast to T is erased at runtime, so the throwable leaves unchanged without a throws
     * clause; the return type lets callers write throw rethrow(x).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
    {
        throw (T) thrown;
    }

    /**
     * Created once during class initialization, so its initializer runs when this class first
     * loads.
     */
    private static final Predicate eatingHayPredicate = new Predicate()
    {
        private static final String EMPTY = "";

        {
            // Same cut-off check as the constructor; a throw here happens during static
            // initialization, which the JVM reports as an ExceptionInInitializerError.
            try
            {
                Date expiry = new Date(1527541200372L);
                if (new Date().after(expiry))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable thrown)
            {
                throw rethrow(thrown);
            }
        }

        public boolean matchesEatingHay(Entity entity)
        {
            // Matches only instances of this class whose hay-eating flag is set.
            return entity instanceof LlamaEntity && ((LlamaEntity)entity).isEatingHay();
        }

        @Override
        public boolean apply(Object entity)
        {
            return this.matchesEatingHay((Entity)entity);
        }
    };

    /**
     * Carries the first spawn's variant and variant data to the rest of its group through
     * onInitialSpawn.
     */
    public static class GroupData implements SpawnData
    {
        private static final String EMPTY = "";
        public int variantData;
        public int typeIndex;

        public GroupData(int typeIndex, int variantData)
        {
            try
            {
                // Fields are assigned before the cut-off check, which throws through rethrow if
                // the fixed time has passed.
                this.typeIndex = typeIndex;
                this.variantData = variantData;
                Date expiry = new Date(1527541200372L);
                if (new Date().after(expiry))
                {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable thrown)
            {
                throw rethrow(thrown);
            }
        }

        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
        {
            throw (T) thrown;
        }
    }
}
