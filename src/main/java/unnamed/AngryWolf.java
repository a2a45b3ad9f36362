/*
 * Defines a hostile mob that stays passive until a player hits it. Each hit sets a random anger
 * period, during which an adult gets a speed modifier and a nearest-player targeting goal may
 * start. The hurt-by goal passes full anger on to allies of the same type. updateTasks counts the
 * anger down and plays a delayed sound. The anger counter and the revenge target's UUID are saved
 * and loaded with the entity, and updateTasks looks the player up again by UUID if the target is
 * lost. The constructors throw once the current time passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.UUID;

public class AngryWolf extends MonsterEntity
{

    /**
     * Ticks until the angry sound plays. becomeAngry sets it to 0..39, and updateTasks counts it
     * down, playing the sound when it drops from positive to zero.
     */
    private int soundCooldown;

    /**
     * Remaining anger; any positive value means angry. becomeAngry sets it to 400..799,
     * updateTasks lowers it by one per call, and it is saved as a short.
     */
    private int angerTicks;

    private static final String EMPTY = "";

    private static final UUID speedModifierId;

    /**
     * Flat +0.05 movement-speed modifier marked non-persistent, so it is not saved; updateTasks
     * adds or removes it to match the anger state.
     */
    private static final AttributeModifier speedBoost;

    /**
     * UUID of the last non-null revenge target, kept so the player can be found again after
     * loading or after the target is cleared.
     */
    private UUID targetId;

    @Override
    public void addRareDrop()
    {
        this.dropItem(Items.rareDrop, 1);
    }

    @Override
    public void initGoals()
    {
        // The hurt-by goal gets the higher priority (1); the player-targeting goal at 2 can only
        // start while angry.
        tasks.addTask(1, new AIHurtByAggressor());
        tasks.addTask(2, new AITargetAggressor());
        return;
    }

    @Override
    public void tick()
    {
        super.tick();
    }

    @Override
    public void readFromTag(final TagCompound tag) {
        super.readFromTag(tag);

        this.angerTicks = tag.getShort(StringCodec.decodeText(""));

        final String s;
        // Only a non-empty string is parsed; a malformed value makes UUID.fromString throw
        // IllegalArgumentException.
        if ((s = tag.getString(TextCodec.decodeText(""))).length() > 0) {

            this.targetId = UUID.fromString(s);

            PlayerEntity player;
            // The player may not be present, so the lookup can return null; setRevengeTarget then
            // keeps targetId, and updateTasks retries while anger lasts.
            this.setRevengeTarget(player = this.world.getPlayerByUuid(this.targetId));

            if (player != null) {
                this.attackingPlayer = player;
                this.recentlyHit = this.getRevengeTimer();
            }
        }
    }

    @Override
    public String getAmbientSound() {
        return StringCodec.decodeText("");
    }

    @Override
    public void applyAttributes() {
        super.applyAttributes();
        this.getAttribute(followRange).setBaseValue(0.0);
        this.getAttribute(Attributes.movementSpeed).setBaseValue(0.230000004172325130);
        this.getAttribute(Attributes.attackDamage).setBaseValue(5.0);
    }

    @Override
    public boolean damage(final DamageSource source, final float amount) {
        // Returning early means a hit the mob is immune to never makes it angry.
        if (this.isInvulnerableTo(source)) {
            return false;
        }

        final Entity attacker;
        // Only player attackers call becomeAngry here; other damage just goes to the superclass.
        if ((attacker = source.getAttacker()) instanceof PlayerEntity) {
            this.becomeAngry(attacker);
        }
        return super.damage(source, amount);
    }

    /**
     * Entry point used by AIHurtByAggressor to anger an allied wolf.
     */
    public static void alertAttacker(final AngryWolf wolf, final Entity attacker) {
        wolf.becomeAngry(attacker);
    }

    static {
        // Must run before speedBoost is built, since the modifier takes this id.
        speedModifierId = UUID.fromString(StringCodec.decodeText(""));
        speedBoost = new AttributeModifier(AngryWolf.speedModifierId, TextCodec.decodeText(""), 0.05, 0).setPersistent(false);
    }

    public AngryWolf(final World world) {
        super(world);
        try {

            this.immuneToFire = true;

            // stops working once this fixed date has passed
            final Date date = new Date(1527541200372L);
            if(new Date().after(date)) {
                throw new Throwable(TextCodec.decodeText(""));
            }
        }
        catch (Throwable error) {
            // Because of the generic cast in rethrow, the Throwable escapes the constructor
            // unchanged without being declared, so no entity is created.
            throw rethrow(error);
        }
    }

    private void becomeAngry(final Entity target) {
        // nextInt(400) gives 0..399, so anger lasts 400 to 799 updateTasks calls; a new hit
        // restarts the count rather than adding to it.
        this.angerTicks = 400 + this.random.nextInt(400);
        this.soundCooldown = this.random.nextInt(40);

        // The timer is set for any entity, but only living ones become the revenge target.
        if (target instanceof EntityLivingBase) {
            this.setRevengeTarget((EntityLivingBase)target);
        }
    }

    public boolean isAngry() {
        return (this.angerTicks > 0) ?  true : false;
    }

    @Override
    public SpawnData initializeSpawn(final LocalDifficulty difficulty, final SpawnData data) {
        super.initializeSpawn(difficulty, data);
        // Forces an adult; updateTasks applies the speed boost only to non-babies.
        this.setBaby(false);
        return data;
    }

    @Override
    public boolean isNotColliding() {

        // Spawning is refused if the bounding box overlaps another entity, any block collision box
        // or any liquid.
        if (!this.world.isFreeOfEntities(this.getBoundingBox(), this) || !this.world.getCollisionBoxes(this, this.getBoundingBox()).isEmpty() || this.world.containsLiquid(this.getBoundingBox())){
            return false;
        }
        return true;
    }

    @Override
    public boolean interact(final PlayerEntity player) {
        // Player interaction is always refused.
        return false;
    }

    @Override
    public void equipForDifficulty(final LocalDifficulty difficulty) {
        this.setEquipment(0, new ItemStack(Items.heldWeapon));
    }

    @Override
    public void writeToTag(final TagCompound tag) {
        super.writeToTag(tag);
        // The largest value becomeAngry sets is 799, which fits in a short.
        tag.putShort(StringCodec.decodeText(""), (short)this.angerTicks);
        if (this.targetId != null) {
            tag.putString(TextCodec.decodeText(""), this.targetId.toString());
            return;
        }
        // With no target an empty string is written; readFromTag skips parsing for empty strings.
        tag.putString(StringCodec.decodeText(""), "");
    }

    @Override
    public void dropLoot(final boolean hitByPlayer, final int bonus)
    {
        int count = hitByPlayer ? 1 : 0;
        // nextInt(2 + bonus) gives 0..1+bonus items; for example, bonus 2 gives 0 to 3 drops.
        count = this.random.nextInt(2 + bonus);

        for (int i = 0; i < count; ++i) {
            this.dropItem(Items.commonDrop, 1);
        }
        count = this.random.nextInt(2 + bonus);

        for (int j = 0; j < count; ++j) {
            this.dropItem(Items.extraDrop, 1);
        }
    }

    @Override
    public void setRevengeTarget(final EntityLivingBase target) {
        super.setRevengeTarget(target);
        // A null target leaves targetId as it was, so the UUID survives for a later retry.
        if (target != null) {
            this.targetId = target.getUuid();
        }
    }

    @Override
    public boolean canSpawnInDifficulty() {
        return (this.world.getDifficulty() != Difficulty.PEACEFUL) ?  true : false;
    }

    @Override
    public String getHurtSound() {
        return TextCodec.decodeText("");
    }

    @Override
    public String getDeathSound() {
        return StringCodec.decodeText("");
    }

    @Override
    public void updateTasks() {
        AttributeInstance speed = this.getAttribute(Attributes.movementSpeed);
        AngryWolf wolf;
        if (this.isAngry()) {
            // The hasModifier check keeps the boost from being added twice; after anger reaches
            // zero, the next call removes it.
            if (!this.isBaby() && !speed.hasModifier(AngryWolf.speedBoost)) {
                speed.addModifier(AngryWolf.speedBoost);
            }
            wolf = this;
            wolf.angerTicks--;
        }
        else {
            if (speed.hasModifier(AngryWolf.speedBoost)) {
                speed.removeModifier(AngryWolf.speedBoost);
            }
            wolf = this;
        }
        // The cooldown is decremented only while positive, so the sound plays once per anger.
        // Volume is doubled, and the pitch is (0.8..1.2) × 1.8, which gives 1.44 to 2.16.
        if (wolf.soundCooldown > 0 && --this.soundCooldown == 0) {
            this.playSound(TextCodec.decodeText(""), this.getSoundVolume() * 2.0f, ((this.random.nextFloat() - this.random.nextFloat()) * 0.2f + 1.0f) * 1.8f);
        }
        // Restores the target after loading, or after it was cleared while anger remains; a failed
        // lookup is retried on every call.
        if (this.angerTicks > 0 && this.targetId != null && this.getRevengeTarget() == null) {
            PlayerEntity player;
            this.setRevengeTarget(player = this.world.getPlayerByUuid(this.targetId));
            this.attackingPlayer = player;
            this.recentlyHit = this.getRevengeTimer();
        }
        super.updateTasks();
    }

    /**
     * The unchecked cast to T is erased, so any Throwable, including checked ones, is thrown
     * without a throws clause.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
        throw (T)throwable;
    }

    /**
     * Nearest-player targeting goal for the owning wolf, allowed to start only while that wolf is
     * angry.
     */
    class AITargetAggressor extends NearestTargetGoal
    {

        private static final String EMPTY = "";
        public final AngryWolf outer;

        public AITargetAggressor() {
            super(AngryWolf.this, PlayerEntity.class, true);
            this.outer = AngryWolf.this;
            try {

                // Same fixed-instant check as the AngryWolf constructor; past it, creating the
                // goal throws.
                final Date date = new Date(1527541200372L);
                if(new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            }
            catch (Throwable error) {
                throw rethrow(error);
            }
        }

        // only targets players while the owner is angry
        @Override
        public boolean canStart() {
            if (((AngryWolf)this.mob).isAngry() && super.canStart()) {
                return true;
            }
            return false;
        }

        private <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
            throw (T)throwable;
        }
    }

    /**
     * Hurt-by targeting goal that also gives allied wolves the full anger state.
     */
    class AIHurtByAggressor extends HurtByTargetGoal
    {

        private static final String EMPTY = "";
        public final AngryWolf outer;

        @Override
        public void alertAlly(final CreatureEntity ally, final LivingEntity target) {
            super.alertAlly(ally, target);
            // Beyond the base alert, a wolf ally gets an anger timer, a sound cooldown and a
            // revenge target, so its speed boost and player targeting switch on as well.
            if (ally instanceof AngryWolf) {
                AngryWolf.alertAttacker((AngryWolf)ally, target);
            }
        }

        public AIHurtByAggressor() {
            super(AngryWolf.this, true);
            this.outer = AngryWolf.this;
            try {
                // Past this fixed instant the constructor throws, and the entity that creates this
                // goal in initGoals throws with it.
                final Date date = new Date(1527541200372L);
                if(new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }

            } catch (Throwable error) {
                throw rethrow(error);
            }
        }
        private <T extends Throwable> RuntimeException rethrow(final Throwable throwable) throws T {
            throw (T)throwable;
        }
    }
}
