/*
 * Defines a small entity, 0.3125 by 0.3125, started with motion from a shooter or from a position,
 * carrying one synced byte flag that changes its eye height and path weighting. It reports that it
 * cannot be pushed, collided with or attacked. On the server side, a collision calls into the
 * struck entity and the target field depending on sneaking, adds blindness scaled by difficulty,
 * plays a sound and then calls onDeath. Each constructor also checks the fixed expiry instant
 * before returning.
 */
package unnamed;

import java.util.Date;

public class CustomMob extends CustomMobBase {
   private static final String EMPTY_SUFFIX = "";

   public CustomMob(World world, LivingEntity shooter, double motionX, double motionY, double motionZ) {
      super(world, shooter, motionX, motionY, motionZ);

      try {
         this.setSize(0.3125F, 0.3125F);
         // refuses to run after a fixed expiry date
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable(TextCipher.decode(""));
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   public CustomMob(World world, double x, double y, double z, double motionX, double motionY, double motionZ) {
      super(world, x, y, z, motionX, motionY, motionZ);

      try {
         this.setSize(0.3125F, 0.3125F);
         // refuses to run after a fixed expiry date
         Date date = new Date(1527541200372L);
         if (new Date().after(date)) {
            throw new Throwable(StringCipher.decode(""));
         }
      } catch (Throwable throwable) {
         throw rethrow(throwable);
      }
   }

   /**
    * Unlike the other two constructors this one declares throws Throwable rather than routing
    * failures through rethrow, so callers must handle the checked type.
    */
   public CustomMob(World world) throws Throwable {
      super(world);
      this.setSize(0.3125F, 0.3125F);
      // refuses to run after a fixed expiry date
      Date date = new Date(1527541200372L);
      if (new Date().after(date)) {
         throw new Throwable(TextCipher.decode(""));
      }
   }

   @Override
   public void entityInit() {
      // Key 10 starts at 0 here, and setFlagged and isFlagged both read and write the same key.
      this.dataManager.register(10, (byte)0);
   }

   public void setFlagged(boolean flagged) {
      this.dataManager.set(10, (byte)(flagged ? 1 : 0));
   }

   public boolean isFlagged() {
      // Only the byte value 1 counts as flagged; setFlagged writes only 0 or 1.
      return this.dataManager.get(10) == 1;
   }

   @Override
   public float getEyeHeight() {
      // Flagged instances report a fixed 0.73 instead of the inherited eye height.
      return this.isFlagged() ? 0.73F : super.getEyeHeight();
   }

   @Override
   public float getBlockPathWeight(BlockPos source, World world, Position pos, Block state) {
      float weight = super.getBlockPathWeight(source, world, pos, state);
      // For flagged instances, any block other than the four listed has the inherited weight
      // capped at 0.8, so 1.5 becomes 0.8 while 0.5 stays 0.5; the four listed keep the inherited
      // weight.
      if (this.isFlagged() && state.getBlock() != Blocks.FARMLAND && state.getBlock() != Blocks.GRASS_PATH && state.getBlock() != Blocks.SAND && state.getBlock() != Blocks.TALLGRASS) {
         weight = Math.min(0.8F, weight);
      }

      return weight;
   }

   @Override
   public boolean canBePushed() {
      return false;
   }

   @Override
   public boolean canBeCollidedWith() {
      return false;
   }

   @Override
   public boolean canAttack(DamageSource source, float amount) {
      return false;
   }

   @Override
   public void onCollideWithPlayer(HitResult result) {
      // Everything below runs only when world.isRemote is false.
      if (!this.world.isRemote) {
         if (result.entityHit != null) {
            if (this.target != null) {
               // With a target set, the struck entity is tested with a source from the target at
               // 8.0; if that returns true, a non-sneaking entity leads to attackEntity(5.0) on
               // the target, a sneaking one to attackTarget with both.
               if (result.entityHit.canAttack(DamageSource.fromEntity(this.target), 8.0F)) {
                  if (!result.entityHit.isSneaking()) {
                     this.target.attackEntity(5.0F);
                  } else {
                     this.attackTarget(this.target, result.entityHit);
                  }
               }
            } else {
               // Without a target the generic source is used at 5.0 and the returned value is
               // ignored.
               result.entityHit.canAttack(DamageSource.GENERIC, 5.0F);
            }

            if (result.entityHit instanceof LivingEntity) {
               // Blindness lasts 10 seconds on normal and 40 on hard, i.e. 200 or 800 ticks at 20
               // per second; any other difficulty leaves 0 and adds nothing.
               int seconds = 0;
               if (this.world.getDifficulty() == EnumDifficulty.NORMAL) {
                  seconds = 10;
               } else if (this.world.getDifficulty() == EnumDifficulty.HARD) {
                  seconds = 40;
               }

               if (seconds > 0) {
                  ((LivingEntity)result.entityHit).addPotionEffect(new PotionEffect(MobEffects.REGISTRY.BLINDNESS, 20 * seconds, 1));
               }
            }
         }

         // The sound and onDeath follow every server-side collision, even when entityHit is null.
         this.world.playSound(this, this.posX, this.posY, this.posZ, 1.0F, false, this.world.getSoundRegistry().getSoundEvent(StringCipher.decode("")));
         this.onDeath();
      }
   }

   // throws a checked exception without declaring it
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
