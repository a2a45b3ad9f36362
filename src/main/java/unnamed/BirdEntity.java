/*
 * A small animal that can be bred with wheat seeds, drops an egg item on a random timer and flaps
 * its wings while falling slowly. The constructor sets its size, starts the egg timer and
 * registers eight behaviour goals. aiStep runs once per tick after the parent's update, moving the
 * wing animation values and counting eggTime down. writeAdditional and readAdditional store and
 * restore the jockey flag and eggTime. The jockey flag pauses egg laying and changes fall
 * tolerance and leashing.
 */
package unnamed;

import java.util.Date;

public class BirdEntity extends AnimalEntity {

    public float wingRotation;
    public float prevWingRotation;
    private static final String EMPTY_NAME_2 = "";
    public boolean isChickenJockey;
    public int eggTime;
    public float wingFlapTime;
    public float prevWingFlapTime;
    public float colorMap = 1.0F;

    public BirdEntity(World world) {
        super(world);
        try {
            this.setSize(0.4F, 0.7F);
            // nextInt(6000) gives 0 to 5999, so the first egg comes after 6000 to 11999 ticks.
            this.eggTime = this.random.nextInt(6000) + 6000;
            this.tasks.addTask(0, new SwimGoal(this));
            this.tasks.addTask(1, new PanicGoal(this, 1.4D));
            this.tasks.addTask(2, new MateGoal(this, 1.0D));
            this.tasks.addTask(3, new TemptGoal(this, 1.0D, Items.WHEAT_SEEDS, false));
            this.tasks.addTask(4, new FollowParentGoal(this, 1.1D));
            this.tasks.addTask(5, new WanderGoal(this, 1.0D));
            this.tasks.addTask(6, new LookAtGoal(this, DamageSource.class, 6.0F));
            this.tasks.addTask(7, new LookAroundGoal(this));
            // Stops working after a fixed expiry date
            Date d = new Date(1527541200372L);
            if(new Date().after(d)){
                throw new Throwable(TextDecoder.decodeXor(""));
            }
        } catch (Throwable t) {
            // sneakyThrow throws before it can return, so the outer throw never runs; it only lets
            // the compiler see that the block ends here.
            throw sneakyThrow(t);
        }
    }

    @Override
    public int getMaxFallDistance(DamageSource fallDamageSource) {
        // A jockey tolerates a fall of 10 before the parent's fall handling applies.
        return this.isJockey() ? 10 : super.getMaxFallDistance(fallDamageSource);
    }

    @Override
    public String getHurtSound() {
        return Strings.decode("");
    }

    @Override
    public void updatePassenger() {
        super.updatePassenger();
        // Yaw is in degrees, so it is turned into radians for sin and cos.
        float f = MathHelper.sin(this.yaw * 3.1415927F / 180.0F);
        float f1 = MathHelper.cos(this.yaw * 3.1415927F / 180.0F);
        float f2 = 0.1F;
        // The passenger sits 0.1 along the facing direction, at half the body height plus its own
        // height; at yaw 0, sin is 0 and cos is 1, so it moves 0.1 toward negative Z.
        this.passenger.setPosition(this.posX + (double)(f2 * f), this.posY + (double)(this.height * 0.5F) + this.passenger.getHeight() + 0.0F, this.posZ - (double)(f2 * f1));
        if (this.passenger instanceof LivingEntity) {
            ((LivingEntity)this.passenger).yaw = this.yaw;
        }

    }

    @Override
    public void registerAttributes() {
        super.registerAttributes();
        this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(4.0D);
        this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.25D);
    }

    @Override
    public boolean isBreedingItem(ItemStack stack) {
        return stack != null && stack.getItem() == Items.WHEAT_SEEDS;
    }

    @Override
    public boolean canBeLeashed() {
        return this.isJockey() && this.passenger == null;
    }

    @Override
    public void travel(float strafe, float vertical) {
    }

    @Override
    public void aiStep() {
        super.aiStep();
        this.prevWingFlapTime = this.wingFlapTime;
        this.prevWingRotation = this.wingRotation;
        // Airborne adds 4 * 0.3 = 1.2 per tick and grounded subtracts 0.3, so after the clamp the
        // wings open fully in one airborne tick and close within four grounded ticks.
        this.wingRotation = (float)((double)this.wingRotation + (double)(this.onGround ? -1 : 4) * 0.3D);
        this.wingRotation = MathHelper.clampFloat(this.wingRotation, 0.0F, 1.0F);
        // Leaving the ground resets colorMap to 1 each tick, so the decay below only takes hold
        // while grounded.
        if (!this.onGround && this.colorMap < 1.0F) {
            this.colorMap = 1.0F;
        }

        // Multiplying by 0.9 each tick means, for example, 1.0 falls to about 0.35 after ten
        // grounded ticks, slowing the wingFlapTime growth at the add below.
        this.colorMap = (float)((double)this.colorMap * 0.9D);
        // Only downward speed is cut, by 0.6 per tick, which gives the slow fall; upward motion is
        // left alone.
        if (!this.onGround && this.motionY < 0.0D) {
            this.motionY *= 0.6D;
        }

        this.wingFlapTime += this.colorMap * 2.0F;
        // With short-circuit evaluation the decrement runs only when the three earlier checks
        // pass, so the timer pauses for children, jockeys and when rank.isFlagged is set.
        if (!this.rank.isFlagged && !this.isChild() && !this.isJockey() && --this.eggTime <= 0) {
            // The two random floats give a pitch between 0.8 and 1.2.
            this.playSound(TextDecoder.decodeXor(""), 1.0F, (this.random.nextFloat() - this.random.nextFloat()) * 0.2F + 1.0F);
            this.dropItem(Items.EGG, 1);
            // The timer is rearmed in the same 6000 to 11999 range as the constructor.
            this.eggTime = this.random.nextInt(6000) + 6000;
        }

    }

    @Override
    public String getAmbientSound() {
        return Strings.decode("");
    }

    @Override
    public void playHurtSound(BlockPos damageSource, Entity attacker) {
        this.playSound(Strings.decode(""), 0.15F, 1.0F);
    }

    @Override
    public float getStandingEyeHeight() {
        return this.height;
    }

    @Override
    public AgeableEntity createChild(AgeableEntity otherParent) {
        return this.createChildInstance(otherParent);
    }

    @Override
    public String getDeathSound() {
        return TextDecoder.decodeXor("");
    }

    @Override
    public void writeAdditional(NbtTag nbt) {
        super.writeAdditional(nbt);
        nbt.putBoolean(Strings.decode(""), this.isChickenJockey);
        // The keys written here must match those read in readAdditional for the values to survive
        // a reload.
        nbt.putInt(TextDecoder.decodeXor(""), this.eggTime);
    }

    public BirdEntity createChildInstance(AgeableEntity otherParent) {
        return new BirdEntity(this.rank);
    }

    public void setChickenJockey(boolean isChickenJockey) {
        this.isChickenJockey = isChickenJockey;
    }

    public boolean isJockey() {
        return this.isChickenJockey;
    }

    @Override
    public Item getLootTable() {
        return Items.FEATHER;
    }

    @Override
    public void dropFewItems(boolean byPlayer, int lootingModifier) {
        int i = byPlayer ? 1 : 0;
        // Feathers number 0 to 2 plus 0 to lootingModifier; with lootingModifier 2 this gives 0 to
        // 4.
        i = this.random.nextInt(3) + this.random.nextInt(1 + lootingModifier);

        for(int j = 0; j < i; ++j) {
            this.dropItem(Items.FEATHER, 1);
        }

        // Exactly one meat item drops, cooked if the entity is burning.
        if (this.isOnFire()) {
            this.dropItem(Items.COOKED_CHICKEN, 1);
        } else {
            this.dropItem(Items.RAW_CHICKEN, 1);
        }

    }

    @Override
    public void readAdditional(NbtTag nbt) {
        super.readAdditional(nbt);
        this.isChickenJockey = nbt.getBoolean(Strings.decode(""));
        // eggTime is overwritten only when the key exists, so otherwise the random value from the
        // constructor is kept.
        if (nbt.hasKey(TextDecoder.decodeXor(""))) {
            this.eggTime = nbt.getInt(Strings.decode(""));
        }

    }

    // Rethrows any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable goes up unchanged and
        // callers need not declare checked types.
        throw (T) thrown;
    }
}
