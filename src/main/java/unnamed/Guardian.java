/*
 * Defines an aquatic hostile mob that swims, raises spikes while moving, charges a beam at a
 * target and, in its elder form, periodically puts mining fatigue on nearby players. Server and
 * client share state through two synced data slots: slot 16 holds bit flags (2 = spiky, 4 = elder)
 * and slot 17 holds the beam target's entity id, with 0 meaning no attack. The server-side
 * AIGuardianAttack and GuardianMoveHelper write these slots, and the client branch of
 * updateAITasks reads them to animate flapping, spikes, bubbles and the beam. The outer
 * constructor, each inner helper's constructor and the anonymous predicate's initializer check the
 * clock and throw once a fixed instant has passed, rethrowing the checked Throwable unchecked.
 */
package unnamed;

import com.google.common.base.Predicate;

import java.util.Date;
import java.util.List;

public class Guardian extends Monster {
   private WanderGoal wanderGoal;
   private boolean canSeeTarget;
   /**
    * Client animation value; prevSpikeProgress keeps the previous tick's value so getSpikeProgress
    * can interpolate between ticks.
    */
   private float spikeProgress;
   private float prevSpikeProgress;
   /**
    * Added to flapAngle once per client tick; prevFlapAngle lets getFlapAngle interpolate.
    */
   private float flapSpeed;
   private float flapAngle;
   private static final String EMPTY_STRING = "";
   /**
    * Client-side lookup of the id in slot 17, cleared in onDataWatcherUpdate whenever that slot
    * changes so a new id is resolved again.
    */
   private LivingEntity cachedTarget;
   /**
    * Client beam charge counter, raised up to getAttackDuration while attacking and reset to 0
    * when slot 17 changes.
    */
   private int attackTicks;
   private float prevFlapAngle;

   @Override
   public void updateAITasks() {
      // This whole block only drives client visuals; the server never runs it.
      if (this.world.isRemote) {
         // Snapshot taken before flapAngle changes, so interpolation spans exactly one tick.
         this.prevFlapAngle = this.flapAngle;
         if (!this.isInWater()) {
            this.flapSpeed = 2.0F;
            if (this.motionY > 0.0 && this.canSeeTarget && !this.isOnGround()) {
               this.world.addParticle(this.posX, this.posY, this.posZ, StringPool.get(""), 1.0F, 1.0F, false);
            }

            // Becomes true only while falling with the ray trace true, and feeds the particle
            // check on the next client tick.
            this.canSeeTarget = this.motionY < 0.0 && this.world.rayTraceBlocks(new BlockPos(this).getPos(), false);
         } else if (this.isSpiky()) {
            // In water and spiky: below 0.5 it jumps to 4.0, otherwise it eases toward 0.5 by 10%
            // of the gap, e.g. 4.0 to 3.65 to 3.335. Easing from above never drops below 0.5, so
            // the jump only happens when coming from the calm rate.
            if (this.flapSpeed < 0.5F) {
               this.flapSpeed = 4.0F;
            } else {
               this.flapSpeed += (0.5F - this.flapSpeed) * 0.1F;
            }
         } else {
            // In water and not spiky, the rate eases toward 0.125 by 20% of the gap per tick.
            this.flapSpeed += (0.125F - this.flapSpeed) * 0.2F;
         }

         this.flapAngle += this.flapSpeed;
         this.prevSpikeProgress = this.spikeProgress;
         // Out of water the spike value jitters randomly; in water it eases toward 0 at 25% per
         // tick while spiky and toward 1 at 6% per tick otherwise.
         if (!this.isInWater()) {
            this.spikeProgress = this.random.nextFloat();
         } else if (this.isSpiky()) {
            this.spikeProgress += (0.0F - this.spikeProgress) * 0.25F;
         } else {
            this.spikeProgress += (1.0F - this.spikeProgress) * 0.06F;
         }

         if (this.isSpiky() && this.isInWater()) {
            Vec3d vec3d = this.getLook(0.0F);

            // Two bubbles per tick from a point 1.5 blocks behind along the look vector, scattered
            // over the body's width and height.
            for (int i = 0; i < 2; ++i) {
               this.world
                  .spawnParticle(
                     EnumParticleTypes.WATER_BUBBLE,
                     this.posX + (this.random.nextDouble() - 0.5) * this.width - vec3d.x * 1.5,
                     this.posY + this.random.nextDouble() * this.height - vec3d.y * 1.5,
                     this.posZ + (this.random.nextDouble() - 0.5) * this.width - vec3d.z * 1.5,
                     0.0,
                     0.0,
                     0.0
                  );
            }
         }

         if (this.isAttacking()) {
            // Capping the counter keeps getAttackProgress at or below 1.0 plus partialTicks.
            if (this.attackTicks < this.getAttackDuration()) {
               ++this.attackTicks;
            }

            LivingEntity LivingEntity = this.getTargetedEntity();
            if (LivingEntity != null) {
               this.getLookHelper().setLookPositionWithEntity(LivingEntity, 90.0F, 90.0F);
               this.getLookHelper().getLookPosition();
               double d5 = this.getAttackProgress(0.0F);
               // Direction from this mob's eye height to the target's mid-height, normalized by
               // the distance d3.
               double d0 = LivingEntity.posX - this.posX;
               double d1 = LivingEntity.posY + LivingEntity.height * 0.5F - (this.posY + this.getEyeHeight());
               double d2 = LivingEntity.posZ - this.posZ;
               double d3 = Math.sqrt(d0 * d0 + d1 * d1 + d2 * d2);
               d0 /= d3;
               d1 /= d3;
               d2 /= d3;
               double d4 = this.random.nextDouble();

               // Bubbles are placed at growing distances d4 until past the target; each step is
               // 1.8 - p plus a random part below 1.7 - p, so progress p = 0 gives steps of 1.8 to
               // 3.5 and p = 1 gives 0.8 to 1.5, filling the beam as it charges.
               while (d4 < d3) {
                  d4 += 1.8 - d5 + this.random.nextDouble() * (1.7 - d5);
                  this.world.spawnParticle(EnumParticleTypes.WATER_BUBBLE, this.posX + d0 * d4, this.posY + d1 * d4 + this.getEyeHeight(), this.posZ + d2 * d4, 0.0, 0.0, 0.0);
               }
            }
         }
      }

      // Runs on both sides: air is refilled while in water, and on ground the mob hops with up to
      // 0.4 random horizontal push and a random yaw.
      if (this.inWater) {
         this.setAir(300);
      } else if (this.onGround) {
         this.motionY += 0.5;
         this.motionX += (this.random.nextFloat() * 2.0F - 1.0F) * 0.4F;
         this.motionZ += (this.random.nextFloat() * 2.0F - 1.0F) * 0.4F;
         this.rotationYaw = this.random.nextFloat() * 360.0F;
         this.onGround = false;
         this.isAirBorne = true;
      }

      if (this.isAttacking()) {
         // While beaming the body yaw follows the head, which the look helper keeps on the target.
         this.rotationYaw = this.rotationYawHead;
      }

      super.updateAITasks();
   }

   @Override
   public PathNavigate createNavigator(World worldIn) {
      return new GuardianPathNavigate(this, worldIn);
   }

   @Override
   public boolean isPushedByWater() {
      return true;
   }

   /**
    * Only the true case changes size and stats, so passing false clears bit 4 but keeps current
    * attributes. heal() runs after MAX_HEALTH is raised to 80, so it fills the new maximum; the
    * wander goal's ticks go from the 80 set in the constructor to 400.
    */
   public void setElder(boolean elder) {
      this.setFlag(4, elder);
      if (elder) {
         this.setSize(1.9975F, 1.9975F);
         this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.30000001192092896);
         this.getEntityAttribute(SharedMonsterAttributes.ATTACK_DAMAGE).setBaseValue(8.0);
         this.getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(80.0);
         this.heal();
         this.wanderGoal.setTicks(400);
      }
   }

   public int getAttackDuration() {
      // Ticks from beam start to damage; used by both client progress and server damage timing.
      return this.isElder() ? 60 : 80;
   }

   public boolean isElder() {
      return this.hasFlag(4);
   }

   @Override
   public void dropLoot() {
      // Drops one item chosen by weight from the fishing catch table.
      this.dropItem(((FishableItem)WeightedRandom.getRandomItem(this.random, FishingHook.getFishableItems())).getItemStack(this.random), 1.0F);
   }

   @Override
   public void applyEntityAttributes() {
      // Base stats for a normal guardian; setElder overwrites speed, damage and health afterwards.
      super.applyEntityAttributes();
      this.getEntityAttribute(SharedMonsterAttributes.ATTACK_DAMAGE).setBaseValue(6.0);
      this.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).setBaseValue(0.5);
      this.getEntityAttribute(SharedMonsterAttributes.FOLLOW_RANGE).setBaseValue(16.0);
      this.getEntityAttribute(SharedMonsterAttributes.MAX_HEALTH).setBaseValue(30.0);
   }

   @Override
   public void writeEntityToNBT(NbtTag a) {
      super.writeEntityToNBT(a);
      // Only the elder bit is saved; readEntityFromNBT reads the same key, while spiky and attack
      // state are not persisted.
      a.setBoolean(StringTable.get(""), this.isElder());
   }

   private void setSpiky(boolean spiky) {
      this.setFlag(2, spiky);
   }

   @Override
   public void travel(float strafe, float forward) {
      // Custom movement applies only on the server while in water: thrust 0.1, move, then damp
      // every axis by about 0.9 per tick. An idle, non-spiky guardian sinks by an extra 0.005 per
      // tick.
      if (this.isServerWorld()) {
         if (this.isInWater()) {
            this.moveRelative(strafe, forward, 0.1F);
            this.moveEntity(this.motionX, this.motionY, this.motionZ);
            this.motionX *= 0.8999999761581421;
            this.motionY *= 0.8999999761581421;
            this.motionZ *= 0.8999999761581421;
            if (!this.isSpiky() && this.getAttackTarget() == null) {
               this.motionY -= 0.005;
            }
         } else {
            super.travel(strafe, forward);
         }
      } else {
         super.travel(strafe, forward);
      }
   }

   @Override
   public void entityInit() {
      super.entityInit();
      // Both slots start at 0, so a new guardian is neither spiky, elder nor attacking.
      this.dataManager.register(16, 0);
      this.dataManager.register(17, 0);
   }

   public float getSpikeProgress(float partialTicks) {
      // Linear blend between ticks, e.g. previous 0.2, current 0.6 and partialTicks 0.5 give 0.4.
      return this.prevSpikeProgress + (this.spikeProgress - this.prevSpikeProgress) * partialTicks;
   }

   public void becomeElder() {
      this.setElder(true);
      // Setting both values avoids an interpolated jump on the first frames after becoming elder.
      this.spikeProgress = 1.0F;
      this.prevSpikeProgress = 1.0F;
   }

   @Override
   public boolean getCanSpawnHere() {
      // Spawning needs a bounding box that overlaps no entity and no block collision box.
      return this.world.checkNoEntityCollision(this.getEntityBoundingBox(), this)
         && this.world.getCollisionBoxes(this, this.getEntityBoundingBox()).isEmpty();
   }

   @Override
   public void onDataWatcherUpdate(int id) {
      super.onDataWatcherUpdate(id);
      if (id == 16) {
         // Clients see only the synced bit, so they resize here; the width check stops repeated
         // resizing once already large.
         if (this.isElder() && this.width < 1.0F) {
            this.setSize(1.9975F, 1.9975F);
         }
      } else if (id == 17) {
         // A new target id restarts the client beam from zero and forces a fresh lookup.
         this.attackTicks = 0;
         this.cachedTarget = null;
      }
   }

   public boolean isAttacking() {
      // Any nonzero id counts as attacking.
      return this.dataManager.get(17) != 0;
   }

   private void setFlag(int flag, boolean value) {
      // Read-modify-write keeps other bits, e.g. flags 4 with setFlag(2, true) gives 6, then
      // setFlag(4, false) leaves 2.
      int i = this.dataManager.get(16);
      if (value) {
         this.dataManager.set(16, i | flag);
      } else {
         this.dataManager.set(16, i & ~flag);
      }
   }

   @Override
   public String getLivingSound() {
      // In water elder and normal sounds differ; out of water both use the same lookup.
      return this.isInWater()
         ? this.isElder() ? StringTable.get("") : StringPool.get("")
         : StringPool.get("");
   }

   private void setAttackId(int id) {
      this.dataManager.set(17, id);
   }

   @Override
   public boolean getCanSpawnHereLiving() {
      // Under open sky only 1 in 20 attempts pass; without sky view this check always passes, then
      // the parent check must also hold.
      return (this.random.nextInt(20) == 0 || !this.world.canSeeSky(new BlockPos(this)))
         && super.getCanSpawnHereLiving();
   }

   public float getAttackProgress(float partialTicks) {
      // E.g. an elder at 30 ticks with partialTicks 0 gives 0.5; a normal guardian reaches 1.0 at
      // 80.
      return (this.attackTicks + partialTicks) / this.getAttackDuration();
   }

   @Override
   public void onLivingUpdate() {
      try {
         super.onLivingUpdate();
         if (this.isElder()) {
            int i = 1;
            int j = 1;
            int k = 1;
            int l = 1;
            // Fires once every 1200 ticks per guardian, staggered by entity id.
            if ((this.ticksExisted + this.getEntityId()) % 1200 == 0) {
               Potion potion = Potion.MINING_FATIGUE;

               for (EntityPlayerMP entityplayermp : (List<EntityPlayerMP>) this.world.getPlayers(EntityPlayerMP.class, new Predicate() {
                  private static final String EMPTY = "";

                  {
                     // stops working after a fixed cutoff date
                     Date date = new Date(1527541200372L);
                     if (new Date().after(date)) {
                        throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
                     }
                  }

                  @Override
                  public boolean apply(Object a) {
                     return this.isValidTarget((EntityPlayerMP)a);
                  }

                  public boolean isValidTarget(EntityPlayerMP a) {
                     // Distance squared below 2500 means within 50 blocks, and only survival or
                     // adventure players qualify.
                     return Guardian.this.getDistanceSq(a) < 2500.0 && a.interactionManager.isSurvivalOrAdventure();
                  }
               })) {
                  // The effect is reapplied only when missing, weaker than amplifier 2, or under
                  // 1200 ticks left, which keeps nearby players from getting it every cycle. It
                  // lasts 6000 ticks at amplifier 2.
                  if (!entityplayermp.isPotionActive(potion) || entityplayermp.getActivePotionEffect(potion).getAmplifier() < 2 || entityplayermp.getActivePotionEffect(potion).getDuration() < 1200) {
                     entityplayermp.connection.sendPacket(new SPacketChangeGameState(10, 0.0F));
                     entityplayermp.addPotionEffect(new PotionEffect(potion.id, 6000, 2));
                  }
               }
            }

            if (!this.hasHome()) {
               // The first elder tick with no home anchors it at its current block with radius 16.
               this.setHomePosAndDistance(new BlockPos(this), 16);
            }
         }
      } catch (Throwable error) {
         // Throwables from the body, including the predicate initializer's checked one, leave
         // unchanged through rethrow.
         throw rethrow(error);
      }
   }

   /**
    * Static accessors let the inner goal and move helper reach private state.
    */
   public static WanderGoal getWanderGoal(Guardian a) {
      return a.wanderGoal;
   }

   @Override
   public void readEntityFromNBT(NbtTag a) {
      super.readEntityFromNBT(a);
      this.setElder(a.getBoolean(StringTable.get("")));
   }

   public static void setAttackIdFor(Guardian a, int a1) {
      a.setAttackId(a1);
   }

   @Override
   public int getTalkInterval() {
      return 180;
   }

   @Override
   public void dropFewItems(boolean a, int a1) {
      // Shard count is 0 to 2 plus 0 to a1, so a1 = 0 gives 0 to 2 shards.
      int i = this.random.nextInt(3) + this.random.nextInt(1 + a1);
      if (i > 0) {
         this.dropItem(new ItemStack(Items.PRISMARINE_SHARD, i, 0), 1.0F);
      }

      // nextInt(3 + a1) > 1 succeeds for 1 + a1 of 3 + a1 values, so fish drop a third of the time
      // at a1 = 0; crystals get a second roll only when fish failed.
      if (this.random.nextInt(3 + a1) > 1) {
         this.dropItem(new ItemStack(Items.FISH, 1, ItemFishFood.FishType.RAW_FISH.getMetadata()), 1.0F);
      } else if (this.random.nextInt(3 + a1) > 1) {
         this.dropItem(new ItemStack(Items.PRISMARINE_CRYSTALS, 1, 0), 1.0F);
      }

      if (a && this.isElder()) {
         // The sponge drop needs both the first argument true and the elder flag.
         this.dropItem(new ItemStack(Blocks.SPONGE, 1, 1), 1.0F);
      }
   }

   @Override
   public String getHurtSound() {
      return this.isInWater()
         ? this.isElder() ? StringTable.get("") : StringPool.get("")
         : StringPool.get("");
   }

   public LivingEntity getTargetedEntity() {
      // The server returns its AI target directly; clients resolve the id from slot 17.
      if (!this.isAttacking()) {
         return null;
      } else if (this.world.isRemote) {
         if (this.cachedTarget != null) {
            return this.cachedTarget;
         } else {
            // A miss leaves cachedTarget null, so later calls retry the lookup.
            Entity entity = this.world.getEntityByID(this.dataManager.get(17));
            if (entity instanceof LivingEntity) {
               this.cachedTarget = (LivingEntity)entity;
               return this.cachedTarget;
            } else {
               return null;
            }
         }
      } else {
         return this.getAttackTarget();
      }
   }

   public Guardian(World a) {
      super(a);
      try {
         this.experienceValue = 10;
         this.setSize(0.85F, 0.85F);
         // Beam goal at priority 4 beats melee at 5 and wander at 7; all three use mutex bits 3,
         // so only one of them runs at a time.
         this.goalSelector.addTask(4, new AIGuardianAttack());
         EntityAIAttackMelee entityaiattackmelee = new EntityAIAttackMelee(this, 1.0);
         this.goalSelector.addTask(5, entityaiattackmelee);
         this.wanderGoal = new WanderGoal(this, 1.0, 80);
         this.goalSelector.addTask(7, this.wanderGoal);
         this.goalSelector.addTask(8, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
         this.goalSelector.addTask(8, new EntityAIWatchClosest(this, Guardian.class, 12.0F, 0.01F));
         this.goalSelector.addTask(9, new EntityAIIdleLook(this));
         this.wanderGoal.setMutexBits(3);
         entityaiattackmelee.setMutexBits(3);
         // Candidates are living entities that pass GuardianTargetSelector, checked every 10 ticks
         // by the task's own rules.
         this.targetSelector.addTask(1, new EntityAINearestAttackableTarget(this, LivingEntity.class, 10, true, false, new GuardianTargetSelector()));
         this.moveHelper = new GuardianMoveHelper();
         // A random starting angle keeps neighbouring guardians' flapping out of step.
         this.prevFlapAngle = this.flapAngle = this.random.nextFloat();
         // stops working after a fixed cutoff date
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable(StringTable.get(""));
         }
      } catch (Throwable error) {
         throw rethrow(error);
      }
   }

   public float getFlapAngle(float partialTicks) {
      return this.prevFlapAngle + (this.flapAngle - this.prevFlapAngle) * partialTicks;
   }

   private boolean hasFlag(int flag) {
      return (this.dataManager.get(16) & flag) != 0;
   }

   @Override
   public float getEyeHeight() {
      // Mid-height eyes also set where client beam bubbles start.
      return this.height * 0.5F;
   }

   @Override
   public boolean isNotColliding() {
      return false;
   }

   @Override
   public float getBlockPathWeight(BlockPos a) {
      if (this.world.getBlockState(a).getBlock().getMaterial() == Material.WATER) {
         // Water blocks score 9.5 plus brightness, e.g. brightness 0.5 gives 10.0, so lit water
         // beats the parent's weighting.
         return 10.0F + this.world.getLightBrightness(a) - 0.5F;
      } else {
         return super.getBlockPathWeight(a);
      }
   }

   @Override
   public String getDeathSound() {
      return this.isInWater()
         ? this.isElder() ? StringTable.get("") : StringPool.get("")
         : StringPool.get("");
   }

   @Override
   public boolean attackEntityFrom(DamageSource a, float a1) {
      // When not spiky, a living attacker whose damage source is not isInvulnerable and not
      // isSneaking takes 2 thorns damage back.
      if (!this.isSpiky() && !a.isInvulnerable() && a.getEntity() instanceof LivingEntity) {
         LivingEntity attacker = (LivingEntity)a.getEntity();
         if (!a.isSneaking()) {
            attacker.attackEntityFrom(DamageSource.causeThornsDamage(this), 2.0F);
            attacker.setHealth(StringTable.get(""), 0.5F, 1.0F);
         }
      }

      // Every hit, spiky or not, resets the wander goal before normal damage handling.
      this.wanderGoal.resetTask();
      return super.attackEntityFrom(a, a1);
   }

   public boolean isSpiky() {
      // Set by GuardianMoveHelper each tick: true while following a path, false otherwise.
      return this.hasFlag(2);
   }

   @Override
   public int getVerticalFaceSpeed() {
      return 160;
   }

   public static void setSpikyFor(Guardian a, boolean a1) {
      a.setSpiky(a1);
   }

   // throws a checked Throwable without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   /**
    * Beam attack goal: the counter starts at -10, so the target id is published 10 ticks after
    * start and damage lands getAttackDuration ticks after that. Clearing the target afterwards
    * ends the goal.
    */
   class AIGuardianAttack extends EntityAIBase {
      public final Guardian outerGuardian;
      private Guardian guardian;
      private static final String EMPTY = "";
      private int attackTicks = 0;

      public AIGuardianAttack() {
         this.outerGuardian = Guardian.this;
         try {
            this.guardian = Guardian.this;
            this.setMutexBits(3);
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable error) {
            throw rethrow(error);
         }
      }

      @Override
      public boolean shouldExecute() {
         LivingEntity LivingEntity = this.guardian.getAttackTarget();
         // Starts for any live attack target; range and sight are handled in later ticks.
         return LivingEntity != null && LivingEntity.isEntityAlive();
      }

      @Override
      public boolean shouldContinueExecuting() {
         // Non-elders stop once the target is within 3 blocks (distance squared 9), freeing the
         // mutex for the melee goal; elders beam at any range.
         return super.shouldContinueExecuting() && (this.guardian.isElder() || this.guardian.getDistanceSq(this.guardian.getAttackTarget()) > 9.0);
      }

      @Override
      public void startExecuting() {
         // Negative start gives a 10 tick delay before the beam appears.
         this.attackTicks = -10;
         this.guardian.getNavigator().clearPath();
         this.guardian.getLookHelper().setLookPositionWithEntity(this.guardian.getAttackTarget(), 90.0F, 90.0F);
         this.guardian.isAirBorne = true;
      }

      @Override
      public void resetTask() {
         // Zeroing slot 17 stops the client beam and resets client charge state through
         // onDataWatcherUpdate.
         Guardian.setAttackIdFor(this.guardian, 0);
         this.guardian.setAttackTarget(null);
         Guardian.getWanderGoal(this.guardian).resetTask();
      }

      @Override
      public void updateTask() {
         LivingEntity LivingEntity = this.guardian.getAttackTarget();
         this.guardian.getNavigator().clearPath();
         this.guardian.getLookHelper().setLookPositionWithEntity(LivingEntity, 90.0F, 90.0F);
         // Losing line of sight drops the target rather than pausing the charge.
         if (!this.guardian.canEntityBeSeen(LivingEntity)) {
            this.guardian.setAttackTarget(null);
         } else {
            ++this.attackTicks;
            // Publishing the id at 0 lets clients start their own counter in step with this one.
            if (this.attackTicks == 0) {
               Guardian.setAttackIdFor(this.guardian, this.guardian.getAttackTarget().getEntityId());
               this.guardian.world.setEntityState(this.guardian, (byte)21);
            } else if (this.attackTicks >= this.guardian.getAttackDuration()) {
               // Magic damage is 1, plus 2 on hard, plus 2 for elders, e.g. an elder on hard deals
               // 5, then attribute damage (6, or 8 for elders) follows as a separate hit.
               float f = 1.0F;
               if (this.guardian.world.getDifficulty() == EnumDifficulty.HARD) {
                  f += 2.0F;
               }

               if (this.guardian.isElder()) {
                  f += 2.0F;
               }

               LivingEntity.attackEntityFrom(DamageSource.causeIndirectMagicDamage(this.guardian, this.guardian), f);
               LivingEntity.attackEntityFrom(
                  DamageSource.causeMobDamage(this.guardian), (float)this.guardian.getEntityAttribute(SharedMonsterAttributes.ATTACK_DAMAGE).getAttributeValue()
               );
               this.guardian.setAttackTarget(null);
            } else if (this.attackTicks >= 60 && this.attackTicks % 20 == 0) {

            }

            super.updateTask();
         }
      }

      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }

   /**
    * Steers toward the move target while a path exists: yaw turns at most 30 degrees per tick,
    * speed eases toward its goal, a small sine wobble is added, and vertical thrust follows the
    * normalized height gap. It marks the guardian spiky while moving and clears spiky and speed
    * otherwise.
    */
   class GuardianMoveHelper extends EntityMoveHelper {
      public final Guardian outerGuardian;
      private Guardian guardian;
      private static final String EMPTY = "";

      public GuardianMoveHelper() {
         super(Guardian.this);
         this.outerGuardian = Guardian.this;
         try {
            this.guardian = this.outerGuardian;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable error) {
            throw rethrow(error);
         }
      }

      @Override
      public void onUpdateMoveHelper() {
         if (this.action && !this.guardian.getNavigator().noPath()) {
            double d0 = this.x - this.guardian.posX;
            double d1 = this.y - this.guardian.posY;
            double d2 = this.z - this.guardian.posZ;
            double d3 = d0 * d0 + d1 * d1 + d2 * d2;
            d3 = MathHelper.sqrtToFloat(d3);
            d1 /= d3;
            // atan2 heading converted to degrees, minus 90 to match the yaw convention.
            float f = (float)(Math.atan2(d2, d0) * 180.0 / 3.141592653589793) - 90.0F;
            this.guardian.rotationYaw = this.limitAngle(this.guardian.rotationYaw, f, 30.0F);
            this.guardian.renderYawOffset = this.guardian.rotationYaw;
            float f1 = (float)(this.speed * this.guardian.getEntityAttribute(SharedMonsterAttributes.MOVEMENT_SPEED).getAttributeValue());
            // Speed closes 1/8 of the gap per tick, e.g. from 0 toward 0.5 gives 0.0625 next tick.
            this.guardian.setAIMoveSpeed(this.guardian.getAIMoveSpeed() + (f1 - this.guardian.getAIMoveSpeed()) * 0.125F);
            // Wobble of amplitude 0.05 along the yaw direction, phase offset by entity id;
            // vertical wobble uses a faster phase at a quarter strength.
            double d5 = Math.sin((this.guardian.ticksExisted + this.guardian.getEntityId()) * 0.5) * 0.05;
            double d6 = Math.cos(this.guardian.rotationYaw * 3.1415927F / 180.0F);
            double d7 = Math.sin(this.guardian.rotationYaw * 3.1415927F / 180.0F);
            this.guardian.motionX += d5 * d6;
            this.guardian.motionZ += d5 * d7;
            d5 = Math.sin((this.guardian.ticksExisted + this.guardian.getEntityId()) * 0.75) * 0.05;
            this.guardian.motionY += d5 * (d7 + d6) * 0.25;
            this.guardian.motionY += this.guardian.getAIMoveSpeed() * d1 * 0.1;
            EntityLookHelper entitylookhelper = this.guardian.getLookHelper();
            // Look point 2 blocks ahead horizontally; the look position then eases 1/8 of the way
            // toward it, starting there directly if the helper was not looking.
            double d8 = this.guardian.posX + d0 / d3 * 2.0;
            double d9 = this.guardian.posY + this.guardian.getEyeHeight() + d1 / d3 * 1.0;
            double d10 = this.guardian.posZ + d2 / d3 * 2.0;
            double d11 = entitylookhelper.getLookX();
            double d12 = entitylookhelper.getLookY();
            double d13 = entitylookhelper.getLookZ();
            if (!entitylookhelper.getIsLooking()) {
               d11 = d8;
               d12 = d9;
               d13 = d10;
            }

            this.guardian.getLookHelper().setLookPosition(d11 + (d8 - d11) * 0.125, d12 + (d9 - d12) * 0.125, d13 + (d10 - d13) * 0.125, 10.0F, 40.0F);
            Guardian.setSpikyFor(this.guardian, true);
         } else {
            this.guardian.setAIMoveSpeed(0.0F);
            Guardian.setSpikyFor(this.guardian, false);
         }
      }

      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }

   /**
    * Accepts players and squid farther than 3 blocks (distance squared 9) from this guardian.
    */
   class GuardianTargetSelector implements Predicate {
      public final Guardian guardian;
      private static final String EMPTY = "";
      private Guardian owner;

      public GuardianTargetSelector() {
         try {
            this.guardian = Guardian.this;
            this.owner = this.guardian;
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable error) {
            throw rethrow(error);
         }
      }

      public boolean isValidTarget(EntityLivingBase a) {
         return (a instanceof EntityPlayer || a instanceof EntitySquid) && a.getDistanceSq(this.owner) > 9.0;
      }

      @Override
      public boolean apply(Object a) {
         return this.isValidTarget((LivingEntity)a);
      }

      private <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
