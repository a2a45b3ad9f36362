/*
 * Defines a hostile climbing mob. The constructor registers movement and targeting goals by
 * priority. A climbing flag is kept in bit 0 of tracked data slot 16: update sets it from
 * horizontal collisions on the server, and hasClimbingAbility reads it back. At spawn the mob may
 * get a rider and a permanent status effect chosen through shared group data. The inner goals
 * refuse to start or keep attacks in bright light. Every constructor, including the inner ones,
 * throws after a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class SpiderEntity extends HostileEntity {

   public SpiderEntity(World world) throws Throwable {
      super(world);
      this.setSize(1.4F, 0.9F);
      // Goals take priorities 1 to 6, and the two attack goals share priority 4.
      this.goalSelector.add(1, new SwimGoal(this));
      this.goalSelector.add(2, this.targetFlower);
      this.goalSelector.add(3, new FleeEntityGoal(this, 0.4F));
      this.goalSelector.add(4, new SpiderEntity.AISpiderAttack(PlayerEntity.class));
      this.goalSelector.add(4, new SpiderEntity.AISpiderAttack(VillagerEntity.class));
      this.goalSelector.add(5, new WanderGoal(this, 0.8D));
      this.goalSelector.add(6, new LookAtEntityGoal(this, PlayerEntity.class, 8.0F));
      this.goalSelector.add(6, new LookAroundGoal(this));
      this.targetSelector.add(1, new RevengeGoal(this, false));
      this.targetSelector.add(2, new SpiderEntity.AISpiderTarget(PlayerEntity.class));
      this.targetSelector.add(3, new SpiderEntity.AISpiderTarget(VillagerEntity.class));
      // refuses to construct after a fixed expiry date
      Date expiry = new Date(1527541200372L);
      if (new Date().after(expiry)) {
         throw new Throwable(StringDecoder.decodeString(""));
      }
   }

   @Override
   public void initDataTracker() {
      super.initDataTracker();
      // Slot 16 starts at zero, so a new entity is not climbing.
      this.dataTracker.startTracking(16, new Byte((byte) 0));
   }

   @Override
   public void update() {
      super.update();
      // Only the server writes the flag; clients read it through isClimbing.
      if (!this.world.isClient) {
         this.setIsClimbing(this.horizontalCollision);
      }

   }

   @Override
   public void applyEntityAttributes() {
      super.applyEntityAttributes();
      this.getAttributeInstance(EntityAttributes.MAX_HEALTH).setBaseValue(16.0D);
      this.getAttributeInstance(EntityAttributes.MOVEMENT_SPEED).setBaseValue(0.30000001192092896D);
   }

   @Override
   public void onKilledBy(DamageSource source, Block block) {
      this.playSound(StringDecoder.decodeString(""), 0.15F, 1.0F);
   }

   @Override
   public void dropFewItems(boolean recentlyHit, int fortuneLevel) {
      super.dropFewItems(recentlyHit, fortuneLevel);
      // Nothing drops unless recentlyHit. With fortuneLevel 0, nextInt(1) is always 0, so only the
      // 1-in-3 roll counts. With fortuneLevel 2, the second roll runs only if the first fails and
      // passes 2 times in 3, giving 1/3 + 2/3 × 2/3 = 7/9.
      if (recentlyHit && (this.random.nextInt(3) == 0 || this.random.nextInt(1 + fortuneLevel) > 0)) {
         this.dropItem(Items.STRING, 1);
      }

   }

   @Override
   public EntityNavigation createNavigation(World world) {
      return new SpiderNavigation(this, world);
   }

   @Override
   public boolean hasClimbingAbility() {
      return this.isClimbing();
   }

   @Override
   public void playStepSound() {
   }

   @Override
   public EntityGroup getGroup() {
      return EntityGroup.ARTHROPOD;
   }

   @Override
   public String getDefaultName() {
      return StringDecoder.decodeString("");
   }

   public boolean isClimbing() {
      return (this.dataTracker.getByte(16) & 1) != 0;
   }

   public void setIsClimbing(boolean climbing) {
      byte flags = this.dataTracker.getByte(16);
      if (climbing) {
         flags = (byte)(flags | 1);
      } else {
         // -2 has every bit set except bit 0, so clearing the flag keeps the other bits of the
         // slot.
         flags = (byte)(flags & -2);
      }

      this.dataTracker.set(16, flags);
   }

   @Override
   public EntityData prepareEntityData(LocalDifficulty difficulty, EntityData data) {
      data = super.prepareEntityData(difficulty, data);
      // There is a 1-in-100 chance of spawning a rider at this position and mounting it on this
      // entity.
      if (this.world.random.nextInt(100) == 0) {
         SkeletonEntity skeleton = new SkeletonEntity(this.world);
         skeleton.setPosition(this.x, this.y, this.z, this.yaw, 0.0F);
         // The rider gets null data, so it prepares its own data instead of sharing this group's.
         skeleton.prepareEntityData(difficulty, (EntityData)null);
         this.world.spawnEntity(skeleton);
         skeleton.startRiding(this);
      }

      // Fresh group data is made only when the caller passed none. Otherwise the passed object's
      // variant is reused, so entities spawned with the same data get the same effect.
      if (data == null) {
         data = new SpiderEntity.GroupData();
         if (this.world.getDifficulty() == Difficulty.PEACEFUL && this.world.random.nextFloat() < 0.1F * difficulty.getSpecialMultiplier()) {
            ((SpiderEntity.GroupData)data).randomizeVariant(this.world.random);
         }
      }

      int effectId;
      // The effect is applied only for a positive variant that is registered. A default variant of
      // 0 adds nothing, and the duration of Integer.MAX_VALUE keeps the effect on indefinitely.
      if (data instanceof SpiderEntity.GroupData && (effectId = ((SpiderEntity.GroupData)data).variant) > 0 && Effects.STATUS_EFFECTS[effectId] != null) {
         this.addStatusEffect(new StatusEffectInstance(effectId, Integer.MAX_VALUE));
      }

      return data;
   }

   @Override
   public float getMountedHeightOffset() {
      return 0.65F;
   }

   @Override
   public String getAmbientSound() {
      return TextDecoder.decodeString("");
   }

   @Override
   public String getHurtSound() {
      return TextDecoder.decodeString("");
   }

   @Override
   public Item getLootTableId() {
      return Items.SPIDER_EYE;
   }

   // poison cannot be applied to this entity
   @Override
   public boolean canSpawnIn(StatusEffectInstance effect) {
      if (effect.getEffectId() == Effects.POISON.id) {
         return false;
      } else {
         return super.canSpawnIn(effect);
      }
   }
   
   class AISpiderAttack extends MeleeAttackGoal {
      public AISpiderAttack(Class target) throws Throwable {
         super(SpiderEntity.this, target, 1.0D, true);
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      }

      @Override
      public boolean shouldContinue() {
         // At brightness 0.5 or more, each check has a 1-in-100 chance to clear the target and
         // stop. Below that, or when the roll fails, the parent decides.
         float brightness = this.attacker.getBrightness(1.0F);
         if (brightness >= 0.5F && this.attacker.getRandom().nextInt(100) == 0) {
            this.attacker.setTarget((LivingEntity)null);
            return false;
         } else {
            return super.shouldContinue();
         }
      }

      @Override
      public double getSquaredMaxAttackDistance(LivingEntity attackTarget) {
         return (double)(4.0F + attackTarget.width);
      }
   }

   class AISpiderTarget extends ActiveTargetGoal {
      public AISpiderTarget(Class targetEntityClass) throws Throwable {
         super(SpiderEntity.this, targetEntityClass, true);
         Date expiry = new Date(1527541200372L);
         if (new Date().after(expiry)) {
            throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
         }
      }

      @Override
      public boolean canStart() {
         float brightness = this.mob.getBrightness(1.0F);
         // At brightness 0.5 or above, targeting never starts; only starting is checked here.
         if (brightness >= 0.5F) {
            return false;
         } else {
            return super.canStart();
         }
      }
   }

   public static class GroupData implements EntityData {
      /**
       * Holds a status effect id, with 0 meaning none.
       */
      public int variant;

      public GroupData() {
         try {
            Date expiry = new Date(1527541200372L);
            if (new Date().after(expiry)) {
               throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
         } catch (Throwable undeclared) {
            // Rethrows unchecked, since this constructor declares no exceptions.
            throw rethrow(undeclared);
         }
      }

      public void randomizeVariant(Random random) {
         // nextInt(5) gives 0 to 4. Rolls 0 and 1 give speed (2 in 5), and 2, 3 and 4 give
         // strength, regeneration and invisibility (1 in 5 each). The last branch catches every
         // remaining roll, so a variant is always set.
         int roll = random.nextInt(5);
         if (roll <= 1) {
            this.variant = Effects.SPEED.id;
         } else if (roll <= 2) {
            this.variant = Effects.STRENGTH.id;
         } else if (roll <= 3) {
            this.variant = Effects.REGENERATION.id;
         } else if (roll <= 4) {
            this.variant = Effects.INVISIBILITY.id;
         }

      }

      // throws a checked throwable without declaring it
      @SuppressWarnings("unchecked")
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
