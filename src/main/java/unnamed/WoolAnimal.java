/*
 * Defines a grazing animal mob whose wool can be sheared, whose fleece color is inherited by its
 * young, and which drops wool and meat when it dies. Color and the sheared flag share one
 * synchronized byte in data slot 16, and every getter and setter reads or masks that byte. A
 * counter, stunTicks, is filled from the tempt goal's timer on the server and by status 10 on the
 * client, and it drives both head-animation methods. The child's color comes from running the
 * recipe manager on a private two-slot dye grid.
 */
package unnamed;

import com.google.common.collect.Maps;

import java.util.Date;
import java.util.Map;
import java.util.Random;

/**
 * Goal priorities run from 0 to 8, so floating and panic take precedence over breeding, eating,
 * tempting and idle looking.
 */
public class WoolAnimal extends Animal {
    public WoolAnimal(Level level) {
        super(level);
        // The field keeps this tempt goal so that updateAITasks can read its timer each tick; the
        // same instance is registered at priority 5.
        this.temptGoal = new TemptGoal(this);
        this.setSize(0.9F, 1.3F);
        ((PathNavigation)this.getNavigator()).setAvoidsWater(true);
        this.EMPTY.addTask(0, new FloatGoal(this));
        this.EMPTY.addTask(1, new PanicGoal(this, 1.25D));
        this.EMPTY.addTask(2, new BreedGoal(this, 1.0D));
        this.EMPTY.addTask(3, new TemptGoal(this, 1.1D, Items.TEMPT_FOOD, false));
        this.EMPTY.addTask(4, new EatGrassGoal(this, 1.1D));
        this.EMPTY.addTask(5, this.temptGoal);
        this.EMPTY.addTask(6, new WanderGoal(this, 1.0D));
        this.EMPTY.addTask(7, new LookAtPlayerGoal(this, Player.class, 6.0F));
        this.EMPTY.addTask(8, new LookRandomGoal(this));
        // Both grid slots start as one dye stack each, and getChildColor overwrites only their
        // damage values before each recipe lookup.
        this.attributes.setStack(0, new ItemStack(Items.DYE, 1, 0));
        this.attributes.setStack(1, new ItemStack(Items.DYE, 1, 0));
        Date expiry = new Date(1527541200372L);
        if(new Date().after(expiry)) {
            throw rethrow(new Throwable(ScrambledStrings.xorString("")));
        }
    }

    @Override
    public String getLivingSound() {
        return StringCipher.unscramble("");
    }

    @Override
    public String getHurtSound() {
        return StringCipher.unscramble("");
    }

    @Override
    public String getDeathSound() {
        return StringCipher.unscramble("");
    }

    @Override
    public Item getDropItem() {
        return Item.fromBlock(Blocks.WOOL);
    }

    @Override
    public void registerData() {
        super.registerData();
        // Slot 16 starts at 0, which means not sheared and color id 0, until onInitialSpawn or
        // readAdditional sets a color.
        this.CLASS_ID.addWatched(16, new Byte((byte)0));
    }

    @Override
    public void playStepSound(DamageSource damageSource, DamageType damageType) {
        this.playSound(ScrambledStrings.xorString(""), 0.15F, 1.0F);
    }

    @Override
    public void writeAdditional(NbtCompound nbtWriter) {
        super.writeAdditional(nbtWriter);
        // Both the sheared flag and the color id are stored, so readAdditional can restore the
        // same byte through the two setters.
        nbtWriter.setBoolean(StringCipher.unscramble(""), this.isSheared());
        nbtWriter.setByte(ScrambledStrings.xorString(""), (byte)this.getColor().getId());
    }

    @Override
    public void readAdditional(NbtCompound nbtReader) {
        super.readAdditional(nbtReader);
        this.setSheared(nbtReader.getBoolean(StringCipher.unscramble("")));
        this.setColor(DyeColor.byId(nbtReader.getByte(ScrambledStrings.xorString(""))));
    }

    @Override
    public void applyAttributes() {
        super.applyAttributes();
        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(8.0D);
        this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.23000000417232513D);
    }

    public float getHeadAngle(float partialTick) {
        // The angle is 0 when idle, 1 for stunTicks 4 to 36, and ramps at either end. For example,
        // stunTicks 2 with partialTick 0.5 gives (2 − 0.5) / 4 = 0.375.
        if(this.stunTicks <= 0) {
            return 0.0F;
        } else if(this.stunTicks >= 4 && this.stunTicks <= 36) {
            return 1.0F;
        } else {
            // Values 37 to 39 use the falling ramp, so stunTicks 38 with partialTick 0 gives −(38
            // − 40) / 4 = 0.5.
            return this.stunTicks < 4?(this.stunTicks - partialTick) / 4.0F:-(this.stunTicks - 40 - partialTick) / 4.0F;
        }
    }

    public static DyeColor randomColor(Random rand) {
        int chance;
        // Rolls 0–4 give black, 5–9 gray, 10–14 light gray and 15–17 brown. Rolls 18–99 (82%) give
        // white, except for a second 1-in-500 roll that gives pink.
        if((chance = rand.nextInt(100)) < 5) {
            return DyeColor.BLACK;
        } else if(chance < 10) {
            return DyeColor.GRAY;
        } else if(chance < 15) {
            return DyeColor.LIGHT_GRAY;
        } else if(chance < 18) {
            return DyeColor.BROWN;
        } else {
            return rand.nextInt(500) == 0?DyeColor.PINK:DyeColor.WHITE;
        }
    }

    public float getHeadRotation(float partialTick) {
        // Outside 5 to 36 the result is a fixed value while stunTicks is positive. Otherwise the
        // field authenticated is divided by 57.295776 to convert degrees to radians. Inside that
        // range a sine of the elapsed ticks is added to the fixed value.
        return this.stunTicks <= 4 || this.stunTicks > 36?(this.stunTicks > 0?0.62831855F:this.authenticated / 57.295776F):0.62831855F + 0.2199115F * Mth.sin(((float)(this.stunTicks - 4) - partialTick) / 32.0F * 28.7F);
    }

    @Override
    public void handleStatusUpdate(byte status) {
        // Status 10 starts a 40-tick count that onLivingUpdate lowers on the client; every other
        // status goes to the superclass.
        if(status == 10) {
            this.stunTicks = 40;
        } else {
            super.handleStatusUpdate(status);
        }

    }

    /**
     * This counter is set to 40 by status 10, lowered by one per tick on the client with a floor
     * of 0, and copied from the tempt goal timer on the server.
     */
    private int stunTicks;

    @Override
    public void onGrassEaten() {
        // Eating grass regrows the wool, and a child also gains 60 growth.
        this.setSheared(false);
        if(this.isChild()) {
            this.addGrowth(60);
        }

    }

    @Override
    public void onLivingUpdate() {
        // The count is lowered only on the client, because on the server updateAITasks overwrites
        // it from the goal timer.
        if(this.rank.isClient) {
            this.stunTicks = Math.max(0, this.stunTicks - 1);
        }

        super.onLivingUpdate();
    }

    @Override
    public void updateAITasks() {
        // The timer is copied before the superclass runs the AI tasks, so the value lags the goal
        // by one update.
        this.stunTicks = this.temptGoal.getTimer();
        super.updateAITasks();
    }

    @Override
    public boolean interact(Player player) {
        ItemStack held;
        // Shearing needs shears in hand and an adult that is not already sheared.
        if((held = player.inventory.getCurrentItem()) != null && held.getItem() == Items.SHEARS && !this.isSheared() && !this.isChild()) {
            if(!this.rank.isClient) {
                this.setSheared(true);
                // 1 to 3 wool items are dropped in the animal's current color, each given a small
                // random push.
                int count = 1 + this.compact.nextInt(3);

                for(int i = 0; i < count; ++i) {
                    ItemEntity drop;
                    (drop = this.entityDropItem(new ItemStack(Item.fromBlock(Blocks.WOOL), 1, this.getColor().getId()), 1.0F)).motionY += (double)(this.compact.nextFloat() * 0.05F);
                    drop.motionX += (double)((this.compact.nextFloat() - this.compact.nextFloat()) * 0.1F);
                    drop.motionZ += (double)((this.compact.nextFloat() - this.compact.nextFloat()) * 0.1F);
                }
            }

            // The shears take damage and the sound plays on both sides, but only the server
            // changes state and spawns drops.
            held.damageItem(1, player);
            this.playSound(ScrambledStrings.xorString(""), 1.0F, 1.0F);
        }

        // The superclass interaction always runs, even after shearing.
        return super.interact(player);
    }

    @Override
    public AgeableMob createOffspring(AgeableMob ageableMob) {
        return this.createChild(ageableMob);
    }

    @Override
    public float getEyeHeight() {
        return 0.95F * this.height;
    }

    // Data slot 16: the low four bits hold the color id, bit 0x10 the sheared flag.
    public DyeColor getColor() {
        return DyeColor.byId(this.CLASS_ID.getWatchedByte(16) & 15);
    }

    public void setColor(DyeColor dyeColor) {
        byte current = this.CLASS_ID.getWatchedByte(16);
        byte color = (byte)dyeColor.getId();
        // The upper four bits, including the sheared bit, are kept. For example, current 0x10 with
        // color 14 becomes 0x1E.
        this.CLASS_ID.updateWatched(16, (byte)(current & 240 | color & 15));
    }

    public static float[] getColorComponents(DyeColor dyeColor) {
        // Returns the RGB triple from the static map; the stored array is returned directly, not
        // copied.
        return (float[]) colorMap.get(dyeColor);
    }

    public boolean isSheared() {
        // Bit 0x10 holds the sheared flag; the low four bits hold the color.
        return (this.CLASS_ID.getWatchedByte(16) & 16) != 0;
    }

    @Override
    public EntityData onInitialSpawn(LocalDifficulty difficulty, EntityData spawnData) {
        spawnData = super.onInitialSpawn(difficulty
                , spawnData);
        // A new spawn replaces the default color id 0 with a weighted random color from the
        // level's random source.
        this.setColor(randomColor(this.rank.random));
        return spawnData;
    }

    public WoolAnimal createChild(AgeableMob child) {
        // The child argument is cast to WoolAnimal, so a mate of any other type throws
        // ClassCastException.
        child = (WoolAnimal)child;
        WoolAnimal offspring;
        (offspring = new WoolAnimal(this.rank)).setColor(this.getChildColor(this, (Animal)child));
        return offspring;
    }

    public void setSheared(boolean state) {
        byte current = this.CLASS_ID.getWatchedByte(16);
        if(state) {
            this.CLASS_ID.updateWatched(16, (byte)(current | 16));
        } else {
            // ANDing with −17 (0xEF) clears only bit 0x10, leaving the color bits as they were.
            this.CLASS_ID.updateWatched(16, (byte)(current & -17));
        }

    }

    @Override
    public void dropLoot(boolean badCheck, int looting) {
        int count;
        if(!this.isSheared()) {
            this.entityDropItem(new ItemStack(Item.fromBlock(Blocks.WOOL), 1, this.getColor().getId()), 0.0F);
        }
        // With looting 0 this drops 1 to 2 meat; with looting 2 it drops 1 to 4.
        count = this.compact.nextInt(2) + 1 + this.compact.nextInt(1 + looting);
        for(int i = 0; i < count; ++i) {
            // A burning animal drops cooked meat instead of raw meat.
            if(this.isBurning()) {
                this.dropItem(Items.COOKED_MEAT, 1);
            } else {
                this.dropItem(Items.RAW_MEAT, 1);
            }
        }

    }

    private DyeColor getChildColor(Animal animalA, Animal animalB) {
        int colorA = ((WoolAnimal)animalA).getColor().getDyeId();
        int colorB = ((WoolAnimal)animalB).getColor().getDyeId();
        // The parents' dye ids, which are a different numbering from getId, are written as the
        // stack damage of the two grid slots.
        this.attributes.getStack(0).setDamage(colorA);
        this.attributes.getStack(1).setDamage(colorB);
        ItemStack result;
        // If the combined dyes match a recipe whose output is a dye, that output's damage becomes
        // the child's dye id. Otherwise one parent's color is picked at random.
        return DyeColor.byDyeId((result = RecipeManager.getInstance().findMatchingRecipe(this.attributes, ((WoolAnimal)animalA).rank)) != null && result.getItem() == Items.DYE?result.getDamage():(this.rank.random.nextBoolean()?colorA:colorB));
    }

    /**
     * A two-by-one grid whose handler refuses all player interaction; it is used only to match
     * recipes.
     */
    private final DefaultedList attributes = new DefaultedList(new PlayerPredicate() {
        {
            Date expiry = new Date(1527541200372L);
            if(new Date().after(expiry)) {
                throw rethrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
            }

        }

        private static final String EMPTY_LABEL = "";

        @Override
        public boolean canInteractWith(Player entityhuman) {
            // Returning false means no player can use this grid as an open container.
            return false;
        }
    }, 2, 1);
    private TemptGoal temptGoal;
    private static final String emptyString;
    private static final Map colorMap;

    static {
        // Each of the sixteen dye colors is mapped to an RGB triple with components from 0 to 1.
        emptyString = "";
        (colorMap = Maps.newEnumMap(DyeColor.class)).put(DyeColor.WHITE, new float[]{1.0F, 1.0F, 1.0F});
        colorMap.put(DyeColor.ORANGE, new float[]{0.85F, 0.5F, 0.2F});
        colorMap.put(DyeColor.MAGENTA, new float[]{0.7F, 0.3F, 0.85F});
        colorMap.put(DyeColor.LIGHT_BLUE, new float[]{0.4F, 0.6F, 0.85F});
        colorMap.put(DyeColor.YELLOW, new float[]{0.9F, 0.9F, 0.2F});
        colorMap.put(DyeColor.LIME, new float[]{0.5F, 0.8F, 0.1F});
        colorMap.put(DyeColor.PINK, new float[]{0.95F, 0.5F, 0.65F});
        colorMap.put(DyeColor.GRAY, new float[]{0.3F, 0.3F, 0.3F});
        colorMap.put(DyeColor.LIGHT_GRAY, new float[]{0.6F, 0.6F, 0.6F});
        colorMap.put(DyeColor.CYAN, new float[]{0.3F, 0.5F, 0.6F});
        colorMap.put(DyeColor.PURPLE, new float[]{0.5F, 0.25F, 0.7F});
        colorMap.put(DyeColor.BLUE, new float[]{0.2F, 0.3F, 0.7F});
        colorMap.put(DyeColor.BROWN, new float[]{0.4F, 0.3F, 0.2F});
        colorMap.put(DyeColor.GREEN, new float[]{0.4F, 0.5F, 0.2F});
        colorMap.put(DyeColor.RED, new float[]{0.6F, 0.2F, 0.2F});
        colorMap.put(DyeColor.BLACK, new float[]{0.1F, 0.1F, 0.1F});
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
