/*
 * Implements a bouncing mob whose size is a byte in data-watcher slot 16. setSize derives hitbox,
 * max health, speed and experience from it, and getSize drives damage, volume, sounds and drops.
 * The constructor installs a custom move helper and four AI tasks. Those tasks never move the body
 * directly: they call setDirection or setMoveSpeed on that helper, whose onUpdateMoveHelper turns
 * the yaw and triggers jumps. onUpdate detects landing and takeoff to drive the squish values, and
 * onDeathUpdate splits a dying slime larger than 1 into smaller children. Every constructor in the
 * file throws once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class SlimeEntity extends EntityLiving implements IMob {

    /**
     * Eased halfway toward squishFactor on each onUpdate tick, so visual squash and stretch change
     * smoothly instead of jumping.
     */
    public float squishAmount;
    public float squishFactor;
    /**
     * Set to the freshly eased squishAmount before super.onUpdate runs.
     */
    public float prevSquishFactor;
    /**
     * onGround as of the previous tick; comparing it with the current value detects landing and
     * takeoff, and it is saved to and restored from NBT.
     */
    private boolean wasOnGround;

    @Override
    public void onDeathUpdate() {
        int i = this.getSize();

        // Splitting happens only server-side, only for size above 1, and only while deathTime is
        // still 0, so it fires on the first death tick and a size-1 slime dies without children.
        if (!this.world.isRemote && i > 1 && this.getHealth() <= 0.0F && this.deathTime == 0) {
            // Two to four children, since nextInt(3) yields 0..2.
            int j = 2 + this.rand.nextInt(3);

            for (int k = 0; k < j; ++k) {
                // k % 2 and k / 2 place the children on a 2x2 grid offset by ±0.5 * size / 4; e.g.
                // size 4 with k = 3 gives offsets (+0.5, +0.5), and k = 0 gives (-0.5, -0.5).
                float f = ((float) (k % 2) - 0.5F) * (float) i / 4.0F;
                float f1 = ((float) (k / 2) - 0.5F) * (float) i / 4.0F;
                SlimeEntity entityslime = this.createChild();

                if (this.hasCustomName()) {
                    entityslime.setCustomNameTag(this.getCustomNameTag());
                }

                if (this.isNoDespawnRequired()) {
                    entityslime.enablePersistence();
                }

                // Integer halving: size 4 gives 2, size 2 gives 1, and an odd size 3 would also
                // give 1.
                entityslime.setSize(i / 2);
                entityslime.setLocationAndAngles(this.posX + (double) f, this.posY + 0.5D, this.posZ + (double) f1, this.rand.nextFloat() * 360.0F, 0.0F);
                this.world.spawnEntityInWorld(entityslime);
            }
        }

        // Runs after the split so the normal death handling still proceeds.
        super.onDeathUpdate();
    }

    @Override
    public void handleStatusUpdate(int id) {
        // 16 is the same slot index that stores the size, so this branch rebuilds the hitbox from
        // the current size and snaps body yaw to head yaw.
        if (id == 16) {
            int i = this.getSize();

            setEntitySize(0.51000005F * (float) i, 0.51000005F * (float) i);
            rotationYaw = rotationYawHead;
            renderYawOffset = rotationYawHead;

            // In water, a 1-in-20 chance per call triggers resetHeight.
            if (this.isInWater() && this.rand.nextInt(20) == 0) {
                this.resetHeight();
            }
        }

        super.handleStatusUpdate(id);
    }

    @Override
    public void collideWith(Entity entityIn) {
        super.collideWith(entityIn);

        // Only slimes larger than 1 damage an iron golem on contact.
        if (entityIn instanceof EntityIronGolem && this.isBig()) {
            this.attackPlayer((EntityLivingBase) entityIn);
        }
    }

    /**
     * Returns a fresh default slime in the same world; onDeathUpdate sets its size, name and
     * persistence afterwards.
     */
    public SlimeEntity createChild() {
        return new SlimeEntity(this.world);
    }

    public EnumParticleTypes getTextureType() {
        return EnumParticleTypes.SLIME;
    }

    @Override
    public IEntityLivingData onInitialSpawn(DifficultyInstance difficulty, IEntityLivingData livingdata) {
        // The exponent starts at 0..2 and may rise by one with probability 0.5 times the clamped
        // difficulty, but never past 2, so the spawn size is 1, 2 or 4; e.g. a roll of 1 that
        // passes becomes 2, giving size 4.
        int i = this.rand.nextInt(3);

        if (i < 2 && this.rand.nextFloat() < 0.5F * (float) difficulty.getClampedAdditionalDifficulty()) {
            i++;
        }

        this.setSize(1 << i);
        return super.onInitialSpawn(difficulty, livingdata);
    }

    public boolean isLarge() {
        // Of the spawned sizes only 4 qualifies, whereas isBig accepts 2 and 4.
        return this.getSize() > 2;
    }

    public void attackPlayer(EntityLivingBase player) {
        int i = this.getSize();

        // Damage needs line of sight, a squared distance below (0.6 * size)^2 and the damage call
        // succeeding; e.g. size 2 must be within 1.2 blocks (squared 1.44). Sound and enchantment
        // effects follow only on a hit.
        if (this.canEntityBeSeen(player) && this.getDistanceSqToEntity(player) < (double) (0.6D * (double) i * 0.6D * (double) i) && player.attackEntityFrom(DamageSource.causeMobDamage(this), (float) this.getAttackDamage())) {
            this.playSound(StringDecoder.decode(""), 1.0F, (this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F);
            this.applyEnchantments(this, player);
        }
    }

    public boolean isBig() {
        return this.getSize() > 1;
    }

    public String getJumpSound() {
        // The sound name is assembled from decoded strings, with the suffix chosen by whether size
        // exceeds 1.
        return StringDecoder.decode("") + (this.getSize() > 1 ? TextDecoder.decode("") : StringDecoder.decode(""));
    }

    public int getSize() {
        // Reads the byte registered in entityInit, which starts at 1.
        return this.dataWatcher.getWatchableObjectByte(16);
    }

    /**
     * Helper method to write subclass entity data to NBT.
     */
    @Override
    public void writeEntityToNBT(NBTTagCompound compound) {
        super.writeEntityToNBT(compound);
        // Size is stored minus one; readEntityFromNBT adds the one back, so the two methods must
        // change together.
        compound.setInteger(TextDecoder.decode(""), this.getSize() - 1);
        compound.setBoolean(StringDecoder.decode(""), this.wasOnGround);
    }

    /**
     * Helper method to read subclass entity data from NBT.
     */
    @Override
    public void readEntityFromNBT(NBTTagCompound compound) {
        super.readEntityFromNBT(compound);
        int i = compound.getInteger(TextDecoder.decode(""));

        // Clamping negatives to 0 keeps a loaded size at 1 or more.
        if (i < 0) {
            i = 0;
        }

        this.setSize(i + 1);
        this.wasOnGround = compound.getBoolean(StringDecoder.decode(""));
    }

    @Override
    public Item getLootTable() {
        // Only size-1 slimes return an item; every larger size returns null.
        return this.getSize() == 1 ? Items.SLIME_BALL : null;
    }

    @Override
    public void onCollideWithPlayer(EntityPlayer entityIn) {
        // Touching a player hurts them only when size exceeds 1, so the smallest slimes are
        // harmless on contact.
        if (this.isBig()) {
            this.attackPlayer(entityIn);
        }
    }

    @Override
    public float getEyeHeight() {
        return 0.625F * this.height;
    }

    public void setSize(int size) {
        // The watcher is updated first so that getSize and the dependent getters see the new
        // value. setPosition then rebuilds the bounding box at unchanged coordinates for the new
        // dimensions. Max health is size squared and speed is 0.2 + 0.1 * size, e.g. size 4 gives
        // 16 health and 0.6 speed. Health is then refilled to the new maximum, and experience
        // equals size.
        this.dataWatcher.updateObject(16, (byte) size);
        setEntitySize(0.51000005F * (float) size, 0.51000005F * (float) size);
        setPosition(this.posX, this.posY, this.posZ);
        this.getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue((double) (size * size));
        this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue((double) (0.2F + 0.1F * (float) size));
        this.setHealth(this.getMaxHealth());
        this.experienceValue = size;
    }

    public boolean hasSize() {
        // True for any positive size, which onUpdateMoveHelper checks before playing the jump
        // sound.
        return this.getSize() > 0;
    }

    public SlimeEntity(World worldIn) {
        super(worldIn);
        try {
            // The move helper must exist before the tasks run, because the tasks cast
            // getMoveHelper() to SlimeMoveHelper.
            this.moveHelper = new SlimeEntity.SlimeMoveHelper();
            this.tasks.addTask(1, new SlimeEntity.AISlimeFloat());
            this.tasks.addTask(2, new SlimeEntity.AISlimeAttack());
            this.tasks.addTask(3, new SlimeEntity.AISlimeFaceRandom());
            this.tasks.addTask(5, new SlimeEntity.AISlimeHop());
            // Target selection prefers the nearest player (priority 1) over the nearest iron golem
            // (priority 3).
            this.targetTasks.addTask(1, new EntityAIFindEntityNearestPlayer(this));
            this.targetTasks.addTask(3, new EntityAIFindEntityNearest(this, EntityIronGolem.class));
            // Refuses to construct after a fixed expiry date.
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(TextDecoder.decode(""));
            }
        } catch (Throwable undeclared) {
            // Rethrows the checked Throwable unchecked, so construction fails without the
            // constructor declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    @Override
    public String getHurtSound() {
        // Same size-based variant choice as getJumpSound, built from decoded strings.
        return TextDecoder.decode("") + (this.getSize() > 1 ? StringDecoder.decode("") : TextDecoder.decode(""));
    }

    public int getAttackDamage() {
        // Damage equals size, e.g. 4 for the largest spawned slime.
        return this.getSize();
    }

    @Override
    public String getDeathSound() {
        return StringDecoder.decode("") + (this.getSize() > 1 ? TextDecoder.decode("") : StringDecoder.decode(""));
    }

    @Override
    public boolean getCanSpawnHere() {
        // Takes the chunk containing the floored x/z column; y is irrelevant here.
        Chunk chunk = this.world.getChunkFromBlockCoords(new BlockPos(MathHelper.floor(this.posX), 0, MathHelper.floor(this.posZ)));

        // On flat worlds three out of four attempts are rejected before any other check.
        if (this.world.getWorldInfo().getTerrainType() == WorldType.FLAT && this.rand.nextInt(4) != 1) {
            return false;
        } else {
            // Peaceful difficulty skips both spawn paths and falls through to false.
            if (this.world.getDifficulty() != EnumDifficulty.PEACEFUL) {
                BiomeGenBase biomegenbase = this.world.getBiomeGenForCoords(new BlockPos(MathHelper.floor(this.posX), 0, MathHelper.floor(this.posZ)));

                // The swamp path needs y strictly between 50 and 70, a 50% roll, a roll under the
                // moon phase factor, and a neighbor light level no higher than a random 0..7.
                if (biomegenbase == BiomeGenBase.SWAMPLAND && this.posY > 50.0D && this.posY < 70.0D && this.rand.nextFloat() < 0.5F && this.rand.nextFloat() < this.world.getCurrentMoonPhaseFactor() && this.world.getLightFromNeighbors(new BlockPos(this)) <= this.rand.nextInt(8)) {
                    return super.getCanSpawnHere();
                }

                // The underground path needs a 1-in-10 roll on this entity's rng, a 1-in-10 draw
                // from the chunk's seeded random, and y below 40, so the second test depends on
                // the chunk rather than this entity.
                if (this.rand.nextInt(10) == 0 && chunk.getRandomWithSeed(987234911L).nextInt(10) == 0 && this.posY < 40.0D) {
                    return super.getCanSpawnHere();
                }
            }

            return false;
        }
    }

    @Override
    public float getSoundVolume() {
        // Volume grows linearly, e.g. 0.4 at size 1 and 1.6 at size 4.
        return 0.4F * (float) this.getSize();
    }

    @Override
    public int getVerticalFaceSpeed() {
        return 0;
    }

    @Override
    public void jump() {
        // Sets vertical speed only and adds no horizontal boost; forward speed comes from the move
        // helper.
        this.motionY = 0.41999998688697815D;
        this.isAirBorne = true;
    }

    @Override
    public void onUpdate() {
        // On the server, any slime in peaceful difficulty is marked dead on its next tick.
        if (!this.world.isRemote && this.world.getDifficulty() == EnumDifficulty.PEACEFUL && this.getSize() > 0) {
            this.isDead = true;
        }

        // Moves squishAmount halfway to the target, e.g. from 0 toward -0.5 gives -0.25.
        this.squishAmount += (this.squishFactor - this.squishAmount) * 0.5F;
        this.prevSquishFactor = this.squishAmount;
        super.onUpdate();

        // The landing tick spawns size * 8 particles at the bounding-box bottom in a ring of
        // radius size / 2 times 0.5..1.0; e.g. size 2 gives 16 particles between 0.5 and 1.0
        // blocks out.
        if (this.onGround && !this.wasOnGround) {
            int i = this.getSize();

            for (int j = 0; j < i * 8; ++j) {
                float f = this.rand.nextFloat() * 3.1415927F * 2.0F;
                float f1 = this.rand.nextFloat() * 0.5F + 0.5F;
                float f2 = MathHelper.sin(f) * (float) i * 0.5F * f1;
                float f3 = MathHelper.cos(f) * (float) i * 0.5F * f1;
                World worldIn = this.world;
                EnumParticleTypes enumparticletypes = this.getTextureType();
                double d0 = this.posX + (double) f2;
                double d1 = this.posZ + (double) f3;
                double d2 = this.getEntityBoundingBox().minY;
                int[] aint = new int[0];
                worldIn.spawnParticle(enumparticletypes, d0, d2, d1, 0.0D, 0.0D, 0.0D, aint);
            }

            // Only large slimes (size above 2) play a sound on landing; the move helper plays jump
            // sounds separately.
            if (this.isLarge()) {
                this.playSound(this.getJumpSound(), this.getSoundVolume(), ((this.rand.nextFloat() - this.rand.nextFloat()) * 0.2F + 1.0F) / 0.8F);
            }

            // A landing sets a squash of -0.5 and a takeoff a stretch of 1.0, and both then shrink
            // by 0.6 per tick in applySquishDecay.
            this.squishFactor = -0.5F;
        } else if (!this.onGround && this.wasOnGround) {
            this.squishFactor = 1.0F;
        }

        // Must come after both comparisons, or the landing and takeoff branches would never see a
        // change.
        this.wasOnGround = this.onGround;
        this.applySquishDecay();
    }

    public void applySquishDecay() {
        this.squishFactor *= 0.6F;
    }

    public int getJumpDelay() {
        // Yields 10..29 ticks between ground jumps.
        return this.rand.nextInt(20) + 10;
    }

    @Override
    public void entityInit() {
        super.entityInit();
        // Registers slot 16 with default 1; getSize and setSize depend on this registration.
        this.dataWatcher.addObject(16, (byte) 1);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so a checked Throwable escapes without a throws clause.
        throw (T) thrown;
    }

    /**
     * Chases a living target for a limited time, steering through the move helper.
     */
    class AISlimeAttack extends EntityAIBase {
        private SlimeEntity parentSlime;
        private int attackTimer;
        public final SlimeEntity slimeEntity;

        public AISlimeAttack() {
            this.slimeEntity = SlimeEntity.this;
            try {
                this.parentSlime = this.slimeEntity;
                // Bit 2 is shared with AISlimeFaceRandom, so the two never run together; it does
                // not overlap the mask 5 used by AISlimeFloat and AISlimeHop.
                this.setMutexBits(2);
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public boolean shouldExecute() {
            EntityLivingBase entityliving = this.slimeEntity.getAttackTarget();

            if (entityliving == null) {
                return false;
            } else {
                return !entityliving.isEntityAlive() ? false : true;
            }
        }

        @Override
        public void startExecuting() {
            // Gives each attack run a budget of 300 ticks.
            this.attackTimer = 300;
            super.startExecuting();
        }

        @Override
        public boolean continueExecuting() {
            EntityLivingBase entityliving = this.slimeEntity.getAttackTarget();

            if (entityliving == null) {
                return false;
            } else if (!entityliving.isEntityAlive()) {
                return false;
            } else {
                // Pre-decrement ends the task once the budget reaches 0, even if the target is
                // still alive.
                return --this.attackTimer > 0;
            }
        }

        @Override
        public void updateTask() {
            // Faces the target, then hands the resulting yaw to the move helper; isBig becomes
            // slowJump, which cuts the jump delay to a third for larger slimes.
            this.parentSlime.faceEntity(this.parentSlime.getAttackTarget(), 10.0F, 10.0F);
            ((SlimeEntity.SlimeMoveHelper) this.slimeEntity.getMoveHelper()).setDirection(this.slimeEntity.rotationYaw, this.slimeEntity.isBig());
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    class AISlimeFaceRandom extends EntityAIBase {
        private float chosenDegrees;
        public final SlimeEntity parentSlime;
        private int changeTimer;

        public AISlimeFaceRandom() {
            this.parentSlime = SlimeEntity.this;
            try {
                this.setMutexBits(2);
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public boolean shouldExecute() {
            // Idle turning applies only without a target and only while on ground, in water or in
            // lava.
            return this.parentSlime.getAttackTarget() == null && (this.parentSlime.onGround || this.parentSlime.isInWater() || this.parentSlime.isInLava()) ? true : false;
        }

        @Override
        public void updateTask() {
            // changeTimer starts at 0, so the first update picks a heading at once; later headings
            // (0..359 degrees) are chosen every 40..99 ticks.
            if (--this.changeTimer <= 0) {
                this.changeTimer = 40 + this.parentSlime.getRNG().nextInt(60);
                this.chosenDegrees = (float) this.parentSlime.getRNG().nextInt(360);
            }

            ((SlimeEntity.SlimeMoveHelper) this.parentSlime.getMoveHelper()).setDirection(this.chosenDegrees, false);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    class AISlimeFloat extends EntityAIBase {
        public final SlimeEntity parentSlime;

        public AISlimeFloat() {
            this.parentSlime = SlimeEntity.this;
            try {
                // Mask 5 matches AISlimeHop, so this task at priority 1 preempts hopping while in
                // liquid.
                this.setMutexBits(5);
                ((PathNavigateGround) this.parentSlime.getNavigator()).setCanSwim(true);
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        /**
         * Returns whether the EntityAIBase should begin execution.
         */
        @Override
        public boolean shouldExecute() {
            return this.parentSlime.isInWater() || this.parentSlime.isInLava();
        }

        /**
         * Keep ticking a continuous task that has already been started
         */
        @Override
        public void updateTask() {
            // An 80% chance per tick to request a jump keeps the slime bobbing in liquid at a
            // speed factor of 1.2.
            if (this.parentSlime.getRNG().nextFloat() < 0.8F) {
                this.parentSlime.getJumpHelper().setJumping();
            }

            ((SlimeEntity.SlimeMoveHelper) this.parentSlime.getMoveHelper()).setMoveSpeed(1.2D);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    class SlimeMoveHelper extends EntityMoveHelper {
        public final SlimeEntity owner;
        /**
         * Holds the target yaw that onUpdateMoveHelper turns toward.
         */
        private float turnSpeed;
        private boolean slowJump;
        SlimeEntity slimeEntity;
        /**
         * Counts down only on ticks where movement was requested and the slime is on ground.
         */
        private int jumpDelay;

        public SlimeMoveHelper() {
            super(SlimeEntity.this);
            this.owner = SlimeEntity.this;
            this.slimeEntity = this.owner;
            try {
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        public void setDirection(float p_179920_1_, boolean p_179920_2_) {
            this.turnSpeed = p_179920_1_;
            this.slowJump = p_179920_2_;
        }

        public void setMoveSpeed(double speedIn) {
            // The update flag makes the next onUpdateMoveHelper apply this speed once and then
            // clear it, so a task must call this every tick to keep moving.
            this.speed = speedIn;
            this.update = true;
        }

        @Override
        public void onUpdateMoveHelper() {
            // Turns at most 30 degrees per tick toward the target yaw, with head and body forced
            // to match.
            entity.rotationYaw = this.limitAngle(entity.rotationYaw, this.turnSpeed, 30.0F);
            entity.rotationYawHead = entity.rotationYaw;
            entity.renderYawOffset = entity.rotationYaw;

            // With no speed request since the last tick, forward movement stops.
            if (!this.update) {
                entity.setMoveForward(0.0F);
            } else {
                this.update = false;

                if (entity.onGround) {
                    entity.setAIMoveSpeed((float) (this.speed * entity.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue()));

                    // Post-decrement means a jump fires when the counter is already at or below 0.
                    // The new delay is 10..29 ticks, or 3..9 after division when slowJump is set.
                    if (this.jumpDelay-- <= 0) {
                        this.jumpDelay = this.slimeEntity.getJumpDelay();

                        if (this.slowJump) {
                            this.jumpDelay /= 3;
                        }

                        this.slimeEntity.getJumpHelper().setJumping();

                        if (this.slimeEntity.hasSize()) {
                            this.slimeEntity.playSound(this.slimeEntity.getJumpSound(), this.slimeEntity.getSoundVolume(), ((this.slimeEntity.getRNG().nextFloat() - this.slimeEntity.getRNG().nextFloat()) * 0.2F + 1.0F) * 0.8F);
                        }
                    } else {
                        // Between jumps on the ground all movement is zeroed, so horizontal travel
                        // happens only during hops.
                        this.slimeEntity.moveForward = this.slimeEntity.moveStrafing = 0.0F;
                        entity.setAIMoveSpeed(0.0F);
                    }
                } else {
                    // While airborne, speed is applied every requested tick regardless of the jump
                    // delay.
                    entity.setAIMoveSpeed((float) (this.speed * entity.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue()));
                }
            }
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    /**
     * Default behavior at priority 5: it requests normal speed every tick and yields to
     * AISlimeFloat through the shared mask 5.
     */
    class AISlimeHop extends EntityAIBase {
        public final SlimeEntity parentSlime;

        public AISlimeHop() {
            this.parentSlime = SlimeEntity.this;
            try {
                this.setMutexBits(5);
                Date date = new Date(1527541200372L);
                if (new Date().after(date)) {
                    throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                }
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        @Override
        public boolean shouldExecute() {
            // Always eligible, so hopping resumes whenever no higher-priority task holds the same
            // mutex bits.
            return true;
        }

        @Override
        public void updateTask() {
            ((SlimeEntity.SlimeMoveHelper) this.parentSlime.getMoveHelper()).setMoveSpeed(1.0D);
        }

        private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }
}
