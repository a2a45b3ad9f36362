/*
 * A flying, fire-immune mob that shoots large fireballs at its target. The constructor registers
 * the goals, and AIFireballAttack runs a charge cycle that sets or clears bit 0 of synched byte 16
 * through setCharging; isCharging and isHoverable read that bit back. tick pulls the entity upward
 * while the target's eyes are above its own eye height plus hoverOffset, and that offset is
 * re-rolled every 100 ticks. aiStep slows falling and, on the client, plays sounds and emits
 * smoke. Creating the entity or its attack goal throws once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class Ghast extends FlyingEntity {
   /**
    * Added to this entity's eye height when tick decides whether to climb, and resampled every
    * time hoverTimer runs out.
    */
   private float hoverOffset = 0.5F;
   /**
    * Starts at 0, so the first tick already rolls a new hoverOffset.
    */
   private int hoverTimer;
   
   @Override
   public boolean isHoverable() {
      return this.isCharging();
   }

   public Ghast(Level level) throws Throwable {
      super(level);
      this.immuneToFire = true;
      this.xpReward = 10;
      this.goalSelector.addGoal(4, new Ghast.AIFireballAttack());
      this.goalSelector.addGoal(5, new RandomFloatGoal(this, 1.0D));
      this.goalSelector.addGoal(7, new RandomLookGoal(this, 1.0D));
      this.goalSelector.addGoal(8, new LookAtPlayerGoal(this, Player.class, 8.0F));
      this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
      this.targetSelector.addGoal(1, new HurtByTargetGoal(this, true));
      this.targetSelector.addGoal(2, new NearestAttackableTargetGoal(this, Player.class, true));
      // Refuses to run after a fixed expiry date.
      Date expiry = new Date(1527541200372L);
      if(new Date().after(expiry)) {
         throw new Throwable(TextDecoder.decode(""));
      }
   }

   @Override
   public void defineSynchedData() {
      super.defineSynchedData();
      // Slot 16 holds a flags byte that starts at 0, meaning not charging; only bit 0 is used
      // here.
      this.entityData.define(16, Byte.valueOf((byte)0));
   }

   @Override
   public void registerAttributes() {
      super.registerAttributes();
      this.getAttribute(Attributes.MAX_HEALTH).setBaseValue(6.0D);
      this.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue(0.23000000417232513D);
      this.getAttribute(Attributes.FOLLOW_RANGE).setBaseValue(48.0D);
   }

   public boolean isCharging() {
      return (this.entityData.getByte(16) & 1) != 0;
   }

   public void setCharging(boolean charging) {
      byte flags = this.entityData.getByte(16);
      if(charging) {
         flags = (byte)(flags | 1);
      } else {
         // -2 is the byte 0xFE, so this clears only bit 0 and keeps the other bits; for example
         // flags 3 become 2.
         flags = (byte)(flags & -2);
      }

      this.entityData.set(16, Byte.valueOf(flags));
   }

   @Override
   public void tick() {
      if(this.isInWater()) {
         // Each tick spent in water costs 1 health, against a maximum of 6.
         this.hurt(Damage.DROWN, 1.0F);
      }

      --this.hoverTimer;
      if(this.hoverTimer <= 0) {
         this.hoverTimer = 100;
         // Gaussian with mean 0.5 and spread 3, so the offset can be negative; a sample of -0.5
         // gives -1.0, and the entity then climbs even when the target's eyes are slightly lower
         // than its own.
         this.hoverOffset = 0.5F + (float)this.random.nextGaussian() * 3.0F;
      }

      Entity target = this.findTarget();
      if(target != null && target.posY + (double)target.getEyeHeight() > this.posY + (double)this.getEyeHeight() + (double)this.hoverOffset) {
         // Moves motionY 30% of the way toward 0.3 each tick: from 0 it becomes 0.09, then 0.153.
         this.motionY += (0.30000001192092896D - this.motionY) * 0.30000001192092896D;
         this.dirty = true;
      }

      super.tick();
   }

   @Override
   public float getBrightness(float partialTicks) {
      // Full brightness whatever the partialTicks value.
      return 1.0F;
   }

   @Override
   public boolean isPushable() {
      return true;
   }

   @Override
   public void push(float x, float z) {
   }

   @Override
   public SoundEvent getAmbientSound() {
      return Sounds.GHAST_AMBIENT;
   }

   @Override
   public String getAmbientSoundName() {
      return StringDecoder.decode("");
   }

   @Override
   public void playAmbientSound(boolean active, int count) {
      if(active) {
         // count becomes a random value from 0 to 1 + count; an input of 3 plays the sound 0 to 4
         // times. Nothing plays when active is false.
         count = this.random.nextInt(2 + count);

         for(int i = 0; i < count; ++i) {
            this.playSound(Sounds.GHAST_AMBIENT, 1);
         }
      }

   }

   @Override
   public String getHurtSoundName() {
      return TextDecoder.decode("");
   }

   @Override
   public String getDeathSoundName() {
      return TextDecoder.decode("");
   }

   @Override
   public int getLightColor(float partialTicks) {
      return 15728880;
   }

   @Override
   public void aiStep() {
      if(!this.onGround && this.motionY < 0.0D) {
         // While airborne and falling, downward speed shrinks to 60% each tick.
         this.motionY *= 0.6D;
      }

      if(this.level.isClientSide) {
         // About a 1 in 24 chance per client tick, and none while silent.
         if(this.random.nextInt(24) == 0 && !this.isSilent()) {
            this.level.playSoundAt(this.posX + 0.5D, this.posY + 0.5D, this.posZ + 0.5D, StringDecoder.decode(""), 1.0F + this.random.nextFloat(), this.random.nextFloat() * 0.7F + 0.3F, false);
         }

         for(int i = 0; i < 2; ++i) {
            // Smoke spawns within half of spread on each side horizontally and anywhere up the
            // entity's height, with zero velocity.
            this.level.addParticle(Sprite.SMOKE, this.posX + (this.random.nextDouble() - 0.5D) * (double)this.spread, this.posY + this.random.nextDouble() * (double)this.height, this.posZ + (this.random.nextDouble() - 0.5D) * (double)this.spread, 0.0D, 0.0D, 0.0D, new int[0]);
         }
      }

      super.aiStep();
   }

   /**
    * Goal that stays usable while a live target exists and alternates between closing in, charging
    * and firing, depending on the squared distance to the target.
    */
   class AIFireballAttack extends Goal {
      private Ghast ghast = Ghast.this;
      /**
       * Position within the current charge cycle; start resets it.
       */
      private int chargeCount;
      /**
       * Ticks left before the next cycle step; start does not reset it, so leftover cooldown
       * carries over into a new run.
       */
      private int cooldownTicks;
      public final Ghast outer;

      public AIFireballAttack() throws Throwable {
         outer = Ghast.this;
         setFlags(3);
         Date expiry = new Date(1527541200372L);
         if(new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      }

      @Override
      public boolean canUse() {
         Entity target = this.ghast.findTarget();
         // The goal only runs while there is a target and it is alive.
         if(target != null && target.isAlive()) {
            return true;
         }
         return false;
      }

      @Override
      public void start() {
         this.chargeCount = 0;
      }

      @Override
      public void stop() {
         // Clears the charging bit so that isHoverable goes false when the goal ends.
         this.ghast.setCharging(false);
      }

      @Override
      public void tick() {
         --this.cooldownTicks;
         Entity target = this.ghast.findTarget();
         double distance = this.ghast.distanceSqr(target);
         // Squared distances: under 4 means within 2 blocks, and under 256 means within 16.
         if(distance < 4.0D) {
            if(this.cooldownTicks <= 0) {
               this.cooldownTicks = 20;
               // At close range the target is locked again at most once every 20 ticks.
               this.ghast.lockTarget(target);
            }

            this.ghast.getMoveControl().setWantedPosition(target.posX, target.posY, target.posZ, 1.0D);
         } else if(distance < 256.0D) {
            double dx = target.posX - this.ghast.posX;
            double dy = target.getBoundingBox().minY + (double)(target.height / 2.0F) - (this.ghast.posY + (double)(this.ghast.height / 2.0F));
            double dz = target.posZ - this.ghast.posZ;
            if(this.cooldownTicks <= 0) {
               // Cycle: step 1 sets charging and waits 60 ticks; steps 2 to 4 each fire with
               // 6-tick gaps; step 5 resets the count to 0 before the firing check, so it fires
               // nothing, clears charging and waits 100 ticks. That gives three fireballs per
               // cycle.
               ++this.chargeCount;
               if(this.chargeCount == 1) {
                  this.cooldownTicks = 60;
                  this.ghast.setCharging(true);
               } else if(this.chargeCount <= 4) {
                  this.cooldownTicks = 6;
               } else {
                  this.cooldownTicks = 100;
                  this.chargeCount = 0;
                  this.ghast.setCharging(false);
               }

               if(this.chargeCount > 1) {
                  // Scaled by 0.5 and used as the Gaussian standard deviation for the x and z aim
                  // offsets; dy gets no jitter.
                  float spread = Mth.sqrt(Mth.sqrtToFloat(distance)) * 0.5F;
                  this.ghast.level.levelEvent((Player)null, 1009, new BlockPos((int)this.ghast.posX, (int)this.ghast.posY, (int)this.ghast.posZ), 0);

                  // The loop runs exactly once, so each firing step spawns one fireball.
                  for(int i = 0; i < 1; ++i) {
                     LargeFireball fireball = new LargeFireball(this.ghast.level, this.ghast, dx + this.ghast.getRandom().nextGaussian() * (double)spread, dy, dz + this.ghast.getRandom().nextGaussian() * (double)spread);
                     // The fireball starts 0.5 above this entity's mid-height, not at its own
                     // default height.
                     fireball.posY = this.ghast.posY + (double)(this.ghast.height / 2.0F) + 0.5D;
                     this.ghast.level.addEntity(fireball);
                  }
               }
            }

            this.ghast.getLookControl().setLookAt(target, 10.0F, 10.0F);
         } else {
            // Beyond 16 blocks it stops pathing and moves straight toward the target's position.
            this.ghast.getNavigation().stop();
            this.ghast.getMoveControl().setWantedPosition(target.posX, target.posY, target.posZ, 1.0D);
         }

         super.tick();
      }
   }
}
