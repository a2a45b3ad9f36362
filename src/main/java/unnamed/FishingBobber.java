/*
 * Simulates a cast fishing bobber: its flight, hooking an entity or sticking in a block, floating
 * in water, the fish-bite cycle, and the reward when it is reeled in. The player constructor aims
 * the bobber with shoot(), and each tick() then checks the angler on the server, follows a hooked
 * entity, raycasts against blocks and entities, and applies drag and buoyancy. While the bobber
 * touches water on the server, three counters run in turn (biteDelay, then approachTicks, then
 * lureTimer), and retrieve() reads which one is active to pull an entity, spawn a loot item, or
 * give nothing. The angler and the bobber point at each other through angler.fishingBobber, and
 * remove() clears that link.
 */
package unnamed;

import java.util.Arrays;
import java.util.Date;
import java.util.List;
import lombok.SneakyThrows;

public class FishingBobber extends Entity
{
   /**
    * Weighted fish table, filled in the static block at the end. Its weights add up to 100
    * (60+25+2+13), so each weight is a percentage: cod 60%, salmon 25%, clownfish 13%, pufferfish
    * 2%.
    */
   private static final List FISH_ENTRIES;
   private static final String EMPTY_TEXT = "";
   /**
    * Table used when getFishingLoot's roll lands in the treasure band. Its weights total 83, so a
    * weight-10 entry comes up 10/83 of the time and the weight-1 dye stack 1/83.
    */
   private static final List TREASURE_ENTRIES = Arrays.asList(
      new LootEntry[]
      {
         new LootEntry(new ItemStack(Items.LEATHER_BOOTS), 10).setSaturation(0.9F), new LootEntry(new ItemStack(Items.LEATHER), 10), new LootEntry(new ItemStack(Items.BONE), 10), new LootEntry(new ItemStack(Items.POTION), 10), new LootEntry(new ItemStack(Items.STRING), 5), new LootEntry(new ItemStack(Items.FISHING_ROD), 2).setSaturation(0.9F), new LootEntry(new ItemStack(Items.BOWL), 10), new LootEntry(new ItemStack(Items.STICK), 5), new LootEntry(new ItemStack(Items.DYE, 10, DyeColor.BLACK.getDyeDamage()), 1), new LootEntry(new ItemStack(Blocks.TRIPWIRE_HOOK), 10), new LootEntry(new ItemStack(Items.ROTTEN_FLESH), 10)
      }
   );
   /**
    * Table used for the junk band. All six weights are 1, so each entry has a 1/6 chance.
    */
   private static final List JUNK_ENTRIES = Arrays.asList(
      new LootEntry[]
      {
         new LootEntry(new ItemStack(Blocks.WATERLILY), 1), new LootEntry(new ItemStack(Items.NAME_TAG), 1), new LootEntry(new ItemStack(Items.SADDLE), 1), new LootEntry(new ItemStack(Items.BOW), 1).setSaturation(0.25F).setAlwaysEdible(), new LootEntry(new ItemStack(Items.FISHING_ROD), 1).setSaturation(0.25F).setAlwaysEdible(), new LootEntry(new ItemStack(Items.BOOK), 1).setAlwaysEdible()
      }
   );
   /**
    * Cell compared with stuckBlock on every tick while inGround. Starts at -1 and is saved as a
    * short in writeAdditional.
    */
   private int blockX = -1;
   private int blockY = -1;
   private int blockZ = -1;
   /**
    * Block that must still be at (blockX, blockY, blockZ) for the bobber to stay stuck. It is
    * persisted by registry name.
    */
   private Block stuckBlock;
   /**
    * Set when a hit lands on an entity that accepts fishing damage. While that entity is alive the
    * bobber is pinned to it, and retrieve() pulls it toward the angler.
    */
   public Entity hookedEntity;
   private boolean inGround;
   /**
    * Drops by one per tick down to 0 and is persisted as an unsigned byte.
    */
   public int shakeTicks;
   public Player angler;
   /**
    * Ticks spent stuck in the same block. At 1200 the bobber is removed. shoot() and leaving the
    * block both reset it.
    */
   private int idleTicks;
   /**
    * Ticks of free flight since the bobber last left a block. The angler cannot be hit until this
    * reaches 5, so a fresh cast does not hook its own thrower.
    */
   private int ticksSinceCast;
   /**
    * First stage of the bite cycle: a countdown drawn from 100 to 900 and reduced by the Lure
    * level.
    */
   private int biteDelay;
   /**
    * Last stage: the catch window. While it is positive, retrieve() yields loot and the bobber is
    * tugged downward.
    */
   private int lureTimer;
   /**
    * Middle stage: counts down while a bubble trail closes in on the bobber.
    */
   private int approachTicks;
   /**
    * Heading in degrees of the approaching bubble trail. It takes a Gaussian random step every
    * tick.
    */
   private float wiggleAngle;
   /**
    * Ticks of interpolation left toward the target set by lerpTo. While it is positive, tick()
    * does nothing else.
    */
   private int lerpSteps;
   private double targetX;
   private double targetY;
   private double targetZ;
   private double targetYaw;
   private double targetPitch;
   /**
    * Last velocity passed to setVelocity. lerpTo puts it back into motion so a position update
    * does not discard the velocity.
    */
   private double savedMotionX;
   private double savedMotionY;
   private double savedMotionZ;

   @SneakyThrows
   public FishingBobber(World world, double x, double y, double z, Player player)
   {
      this(world);
      this.setPosition(x, y, z);
      this.ignoreFrustumCheck = true;
      this.angler = player;
      // Links the player to this bobber. remove() clears the link again.
      player.fishingBobber = this;
      // Refuses to be created after a fixed expiry date.
      Date expiry = new Date(1527541200372L);
      Date now = new Date();
      if (now.after(expiry))
      {
         throw new Throwable(StringTable.decode(""));
      }
   }

   @SneakyThrows
   public FishingBobber(World world)
   {
      super(world);
      // Gives a 0.25-block cube hitbox, which the raycasts and the water slices below rely on.
      this.setSize(0.25F, 0.25F);
      this.ignoreFrustumCheck = true;
      // Refuses to be created after a fixed expiry date.
      Date expiry = new Date(1527541200372L);
      Date now = new Date();
      if (now.after(expiry))
      {
         throw new Throwable(StringTable.decode(""));
      }
   }

   @SneakyThrows
   public FishingBobber(World world, Player player)
   {
      super(world);
      this.ignoreFrustumCheck = true;
      this.angler = player;
      this.angler.fishingBobber = this;
      this.setSize(0.25F, 0.25F);
      // Starts at the angler's eye height, then moves 0.16 blocks sideways and 0.1 down. At yaw 0
      // the cast faces +Z and the offset is -0.16 on X, at right angles to the throw.
      this.setLocationAndAngles(player.posX, player.posY + (double)player.getEyeHeight(), player.posZ, player.yaw, player.pitch);
      this.posX -= (double)(MathHelper.cos(this.yaw / 180.0F * 3.1415927F) * 0.16F);
      this.posY -= 0.10000000149011612D;
      this.posZ -= (double)(MathHelper.sin(this.yaw / 180.0F * 3.1415927F) * 0.16F);
      this.setPosition(this.posX, this.posY, this.posZ);
      // The direction comes from yaw and pitch, and its 0.4 length is later normalised away by
      // shoot(). At yaw 0 and pitch 0 it is (0, 0, 0.4).
      float speed = 0.4F;
      this.motionX = -MathHelper.sin(this.yaw / 180.0F * 3.1415927F) * MathHelper.cos(this.pitch / 180.0F * 3.1415927F) * speed;
      this.motionZ = MathHelper.cos(this.yaw / 180.0F * 3.1415927F) * MathHelper.cos(this.pitch / 180.0F * 3.1415927F) * speed;
      this.motionY = -MathHelper.sin(this.pitch / 180.0F * 3.1415927F) * speed;
      // Sets the real launch speed of 1.5 with deviation 1.0. Only the direction of the vector
      // above carries over.
      this.shoot(this.motionX, this.motionY, this.motionZ, 1.5F, 1.0F);
      // Refuses to be created after a fixed expiry date.
      Date expiry = new Date(1527541200372L);
      Date now = new Date();
      if (now.after(expiry))
      {
         throw new Throwable(StringPool.decode(""));
      }
   }

   @Override
   public void remove()
   {
      // Checks for null because the world-only constructor never sets angler.
      super.remove();
      if (this.angler != null)
      {
         this.angler.fishingBobber = null;
      }
   }

   @Override
   public void setVelocity(double x, double y, double z)
   {
      this.motionX = x;
      this.savedMotionX = x;
      this.motionY = y;
      this.savedMotionY = y;
      this.motionZ = z;
      this.savedMotionZ = z;
   }

   /**
    * Normalises the direction, adds Gaussian noise of 0.0075*deviation on each axis, then scales
    * by speed. For example, (0, 0, 0.4) becomes (0, 0, 1), then about (ε, ε, 1), and finally about
    * (0, 0, 1.5) with yaw and pitch near 0.
    */
   public void shoot(double dx, double dy, double dz, float speed, float deviation)
   {
      float length = MathHelper.sqrtToFloat(dx * dx + dy * dy + dz * dz);
      dx /= (double)length;
      dy /= (double)length;
      dz /= (double)length;
      dx += this.random.nextGaussian() * 0.007499999832361937D * (double)deviation;
      dy += this.random.nextGaussian() * 0.007499999832361937D * (double)deviation;
      dz += this.random.nextGaussian() * 0.007499999832361937D * (double)deviation;
      dx *= (double)speed;
      dy *= (double)speed;
      dz *= (double)speed;
      this.motionX = dx;
      this.motionY = dy;
      this.motionZ = dz;
      float horizontalLength = MathHelper.sqrtToFloat(dx * dx + dz * dz);
      // Sets prev angles equal to the new ones so the first rendered frame shows no turn.
      this.prevYaw = this.yaw = (float)(Math.atan2(dx, dz) * 180.0D / 3.141592653589793D);
      this.prevPitch = this.pitch = (float)(Math.atan2(dy, (double)horizontalLength) * 180.0D / 3.141592653589793D);
      this.idleTicks = 0;
   }

   @Override
   public void lerpTo(double x, double y, double z, float yaw, float pitch, int lerpSteps, boolean teleport)
   {
      // Only stores the target. tick() then covers 1/lerpSteps of the remaining gap each tick.
      // With 3 steps from x=0 toward 3, the path is 1, then 2, then 3.
      this.targetX = x;
      this.targetY = y;
      this.targetZ = z;
      this.targetYaw = (double)yaw;
      this.targetPitch = (double)pitch;
      this.lerpSteps = lerpSteps;
      this.motionX = this.savedMotionX;
      this.motionY = this.savedMotionY;
      this.motionZ = this.savedMotionZ;
   }

   @Override
   public void tick()
   {
      super.tick();
      if (this.lerpSteps > 0)
      {
         double newX = this.posX + (this.targetX - this.posX) / (double)this.lerpSteps;
         double newY = this.posY + (this.targetY - this.posY) / (double)this.lerpSteps;
         double newZ = this.posZ + (this.targetZ - this.posZ) / (double)this.lerpSteps;
         // wrapDegrees picks the shorter turn. Going from yaw 350 to 10 gives a delta of +20, not
         // -340.
         double yawDelta = MathHelper.wrapDegrees(this.targetYaw - (double)this.yaw);
         this.yaw = (float)((double)this.yaw + yawDelta / (double)this.lerpSteps);
         this.pitch = (float)((double)this.pitch + (this.targetPitch - (double)this.pitch) / (double)this.lerpSteps);
         --this.lerpSteps;
         this.setPosition(newX, newY, newZ);
         this.setRotation(this.yaw, this.pitch);
      }
      else
      {
         // The angler checks and the hook-following run only on the server. The client goes
         // straight to physics.
         if (!this.world.isRemote)
         {
            ItemStack heldStack = this.angler.getMainHandItem();
            // Removes the bobber if the angler is dead, no longer holds a fishing rod, or
            // distanceToAngler is above 1024. It returns before any movement happens.
            if (this.angler.isDead || !this.angler.isHoldingFishingRod() || heldStack == null || heldStack.getItem() != Items.FISHING_ROD || this.distanceToAngler(this.angler) > 1024.0D)
            {
               this.remove();
               this.angler.fishingBobber = null;
               return;
            }

            if (this.hookedEntity != null)
            {
               if (!this.hookedEntity.isDead)
               {
                  // Rides the hooked entity 0.8 of its height above the bottom of its box. A
                  // 2-tall entity puts the bobber at minY+1.6. The early return skips all physics.
                  this.posX = this.hookedEntity.posX;
                  double offset = this.hookedEntity.height;
                  this.posY = this.hookedEntity.getBoundingBox().minY + offset * 0.8D;
                  this.posZ = this.hookedEntity.posZ;
                  return;
               }

               // A dead hooked entity is dropped, and normal flight resumes on this same tick.
               this.hookedEntity = null;
            }
         }

         if (this.shakeTicks > 0)
         {
            --this.shakeTicks;
         }

         if (this.inGround)
         {
            // Stays frozen while the same block remains in the stored cell. Once that block
            // changes, the bobber is loosened: each motion axis is scaled by a random factor in
            // [0, 0.2) and the counters restart.
            if (this.world.getBlockState(new BlockPos(this.blockX, this.blockY, this.blockZ)).getBlock() == this.stuckBlock)
            {
               ++this.idleTicks;
               if (this.idleTicks == 1200)
               {
                  this.remove();
               }

               return;
            }

            this.inGround = false;
            this.motionX *= (double)(this.random.nextFloat() * 0.2F);
            this.motionY *= (double)(this.random.nextFloat() * 0.2F);
            this.motionZ *= (double)(this.random.nextFloat() * 0.2F);
            this.idleTicks = 0;
            this.ticksSinceCast = 0;
         }
         else
         {
            ++this.ticksSinceCast;
         }

         Vec3d start = new Vec3d(this.posX, this.posY, this.posZ);
         Vec3d end = new Vec3d(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
         // The block raycast runs from the current position to the position after one tick of
         // motion.
         HitResult hit = this.world.raycastBlock(start, end);
         start = new Vec3d(this.posX, this.posY, this.posZ);
         end = new Vec3d(this.posX + this.motionX, this.posY + this.motionY, this.posZ + this.motionZ);
         if (hit != null)
         {
            // The ray's end is clipped to the block hit, so entities behind that block cannot be
            // hooked.
            end = new Vec3d(hit.pos.xCoord, hit.pos.yCoord, hit.pos.zCoord);
         }

         Entity closestEntity = null;
         // Candidates come from the box swept along this tick's motion and then grown by 1 on
         // every side.
         List candidates = this.world.getEntities(this, this.getBoundingBox().stretch(this.motionX, this.motionY, this.motionZ).grow(1.0D, 1.0D, 1.0D));
         double closestDistance = 0.0D;

         for (int i = 0; i < candidates.size(); ++i)
         {
            Entity candidate = (Entity)candidates.get(i);
            if (candidate.canBeCollidedWith() && (candidate != this.angler || this.ticksSinceCast >= 5))
            {
               float margin = 0.3F;
               // Each target box is grown by 0.3 so a near miss still counts as a hit.
               AxisAlignedBB candidateBox = candidate.getBoundingBox().grow((double)margin, (double)margin, (double)margin);
               HitResult entityHit = candidateBox.intersectRay(start, end);
               if (entityHit != null)
               {
                  double distance = start.distance(entityHit.pos);
                  // closestDistance == 0 stands for 'none yet'. A hit at exactly distance 0 can
                  // therefore be replaced by a later candidate.
                  if (distance < closestDistance || closestDistance == 0.0D)
                  {
                     closestEntity = candidate;
                     closestDistance = distance;
                  }
               }
            }
         }

         if (closestEntity != null)
         {
            // An entity hit replaces a block hit, because no entity lies beyond the clipped end.
            hit = new HitResult(closestEntity);
         }

         if (hit != null)
         {
            if (hit.entity != null)
            {
               // The entity is hooked only if it accepts a zero-amount fishing damage. Otherwise
               // the hit is ignored and flight continues.
               if (hit.entity.isAttackable(DamageSource.createFishingDamage(this, this.angler), 0.0F))
               {
                  this.hookedEntity = hit.entity;
               }
            }
            else
            {
               this.inGround = true;
            }
         }

         if (!this.inGround)
         {
            this.moveVelocity(this.motionX, this.motionY, this.motionZ);
            float horizontalSpeed = MathHelper.sqrtToFloat(this.motionX * this.motionX + this.motionZ * this.motionZ);
            this.yaw = (float)(Math.atan2(this.motionX, this.motionZ) * 180.0D / 3.141592653589793D);

            // These loops shift the prev angles by 360 until the new angle is within 180 of them,
            // so the smoothing below turns the short way. With prev 170 and new -170, prev becomes
            // -190 and the step is +20.
            for (this.pitch = (float)(Math.atan2(this.motionY, (double)horizontalSpeed) * 180.0D / 3.141592653589793D); this.pitch - this.prevPitch < -180.0F; this.prevPitch -= 360.0F)
            {
               ;
            }

            while (this.pitch - this.prevPitch >= 180.0F)
            {
               this.prevPitch += 360.0F;
            }

            while (this.yaw - this.prevYaw < -180.0F)
            {
               this.prevYaw -= 360.0F;
            }

            while (this.yaw - this.prevYaw >= 180.0F)
            {
               this.prevYaw += 360.0F;
            }

            // Moves the facing only 20% of the way toward the direction of motion each tick.
            this.pitch = this.prevPitch + (this.pitch - this.prevPitch) * 0.2F;
            this.yaw = this.prevYaw + (this.yaw - this.prevYaw) * 0.2F;
            // Drag is 0.92 in air and 0.5 on the ground or in water. Being submerged adds a
            // further ×0.9 below.
            float drag = 0.92F;
            if (this.onGround || this.inWater)
            {
               drag = 0.5F;
            }

            // Fraction of the bounding box that is under water, sampled in horizontal slices.
            byte slices = 5;
            double submerged = 0.0D;

            for (int slice = 0; slice < slices; ++slice)
            {
               AxisAlignedBB box = this.getBoundingBox();
               double boxHeight = box.maxY - box.minY;
               double sliceMinY = box.minY + boxHeight * (double)slice / (double)slices;
               double sliceMaxY = box.minY + boxHeight * (double)(slice + 1) / (double)slices;
               AxisAlignedBB sliceBox = new AxisAlignedBB(box.minX, sliceMinY, box.minZ, box.maxX, sliceMaxY, box.maxZ);
               if (this.world.isLiquidIn(sliceBox, BlockMaterials.WATER))
               {
                  // Each wet slice adds 0.2, so submerged takes one of the values 0, 0.2, 0.4,
                  // 0.6, 0.8 or 1.
                  submerged += 1.0D / (double)slices;
               }
            }

            // The bite cycle runs only on the server and only while some slice is in water.
            if (!this.world.isRemote && submerged > 0.0D)
            {
               WorldServer serverWorld = (WorldServer)this.world;
               // progress is how fast the counters fall this tick. It is normally 1, becomes 2
               // with a 25% chance in rain, and then loses 1 with a 50% chance without sky view,
               // so it ranges from 0 to 2. Under a roof with no rain, half of all ticks advance
               // nothing.
               int progress = 1;
               BlockPos abovePos = (new BlockPos(this)).build();
               if (this.random.nextFloat() < 0.25F && this.world.isRainingAt(abovePos))
               {
                  progress = 2;
               }

               if (this.random.nextFloat() < 0.5F && !this.world.canSeeSky(abovePos))
               {
                  --progress;
               }

               // The stages are checked in order: the catch window first, then the approach, then
               // the bite delay, and otherwise a new delay is drawn. When the window closes, both
               // other counters are zeroed so the next tick starts a fresh delay.
               if (this.lureTimer > 0)
               {
                  --this.lureTimer;
                  if (this.lureTimer <= 0)
                  {
                     this.biteDelay = 0;
                     this.approachTicks = 0;
                  }
               }
               else if (this.approachTicks > 0)
               {
                  this.approachTicks -= progress;
                  // The approach has arrived. The bobber dips by 0.2, makes a sound and splash,
                  // and opens a catch window of 10 to 30 ticks.
                  if (this.approachTicks <= 0)
                  {
                     this.motionY -= 0.20000000298023224D;
                     this.playSound(StringPool.decode(""), 0.25F, 1.0F + (this.random.nextFloat() - this.random.nextFloat()) * 0.4F);
                     float surfaceY = (float)MathHelper.floorDoubleToIntExact(this.getBoundingBox().minY);
                     serverWorld.spawnParticle(Particles.SPLASH, this.posX, (double)(surfaceY + 1.0F), this.posZ, (int)(1.0F + this.wobble * 20.0F), (double)this.wobble, 0.0D, (double)this.wobble, 0.20000000298023224D);
                     serverWorld.spawnParticle(Particles.WATER_BUBBLE, this.posX, (double)(surfaceY + 1.0F), this.posZ, (int)(1.0F + this.wobble * 20.0F), (double)this.wobble, 0.0D, (double)this.wobble, 0.20000000298023224D);
                     this.lureTimer = MathHelper.randomIntInRange(this.random, 10, 30);
                  }
                  else
                  {
                     // The trail point lies approachTicks*0.1 blocks away along wiggleAngle, so it
                     // closes in as the count falls. At 40 ticks it is 4 blocks out.
                     this.wiggleAngle = (float)((double)this.wiggleAngle + this.random.nextGaussian() * 4.0D);
                     float angleRad = this.wiggleAngle * 0.017453292F;
                     float sinAngle = MathHelper.sin(angleRad);
                     float cosAngle = MathHelper.cos(angleRad);
                     double particleX = this.posX + (double)(sinAngle * (float)this.approachTicks * 0.1F);
                     double particleY = (double)((float)MathHelper.floorDoubleToIntExact(this.getBoundingBox().minY) + 1.0F);
                     double particleZ = this.posZ + (double)(cosAngle * (float)this.approachTicks * 0.1F);
                     // Splashes appear on only 15% of trail ticks.
                     if (this.random.nextFloat() < 0.15F)
                     {
                        serverWorld.spawnParticle(Particles.SPLASH, particleX, particleY - 0.10000000149011612D, particleZ, 1, (double)sinAngle, 0.1D, (double)cosAngle, 0.0D);
                     }

                     // The two bubble vectors 0.04·(cos, -sin) and its negation are at right
                     // angles to the trail direction (sin, cos), one on each side.
                     float bubbleX = sinAngle * 0.04F;
                     float bubbleZ = cosAngle * 0.04F;
                     serverWorld.spawnParticle(Particles.WATER_BUBBLE, particleX, particleY, particleZ, 0, (double)bubbleZ, 0.01D, (double)(-bubbleX), 1.0D);
                     serverWorld.spawnParticle(Particles.WATER_BUBBLE, particleX, particleY, particleZ, 0, (double)(-bubbleZ), 0.01D, (double)bubbleX, 1.0D);
                  }
               }
               else if (this.biteDelay > 0)
               {
                  this.biteDelay -= progress;
                  // The chance of a cloud particle rises as the delay runs out. At 50 it is
                  // 0.15+0.10=0.25, at 30 it is 0.15+0.20=0.35, and at 10 it is 0.15+0.50=0.65.
                  float chance = 0.15F;
                  if (this.biteDelay < 20)
                  {
                     chance = (float)((double)chance + (double)(20 - this.biteDelay) * 0.05D);
                  }
                  else if (this.biteDelay < 40)
                  {
                     chance = (float)((double)chance + (double)(40 - this.biteDelay) * 0.02D);
                  }
                  else if (this.biteDelay < 60)
                  {
                     chance = (float)((double)chance + (double)(60 - this.biteDelay) * 0.01D);
                  }

                  if (this.random.nextFloat() < chance)
                  {
                     float angleRad = MathHelper.randomFloatInRange(this.random, 0.0F, 360.0F) * 0.017453292F;
                     // Clouds spawn 2.5 to 6 blocks away (radius 25 to 60 times 0.1) in a random
                     // direction.
                     float radius = MathHelper.randomFloatInRange(this.random, 25.0F, 60.0F);
                     double particleX = this.posX + (double)(MathHelper.sin(angleRad) * radius * 0.1F);
                     double particleY = (double)((float)MathHelper.floorDoubleToIntExact(this.getBoundingBox().minY) + 1.0F);
                     double particleZ = this.posZ + (double)(MathHelper.cos(angleRad) * radius * 0.1F);
                     serverWorld.spawnParticle(Particles.CLOUD, particleX, particleY, particleZ, 2 + this.random.nextInt(2), 0.10000000149011612D, 0.0D, 0.10000000149011612D, 0.0D);
                  }

                  if (this.biteDelay <= 0)
                  {
                     this.wiggleAngle = MathHelper.randomFloatInRange(this.random, 0.0F, 360.0F);
                     // When the delay runs out, an approach of 20 to 80 ticks begins from a random
                     // heading.
                     this.approachTicks = MathHelper.randomIntInRange(this.random, 20, 80);
                  }
               }
               else
               {
                  this.biteDelay = MathHelper.randomIntInRange(this.random, 100, 900);
                  // Each Lure level takes 100 ticks off. At Lure 3, a roll of 150 becomes -150,
                  // which is not positive, so the next tick draws a new delay.
                  this.biteDelay -= EnchantmentHelper.getLure(this.angler) * 20 * 5;
               }

               if (this.lureTimer > 0)
               {
                  // Three random factors multiplied together make most tugs small. The largest
                  // possible tug is 0.2.
                  this.motionY -= this.random.nextFloat() * this.random.nextFloat() * this.random.nextFloat() * 0.2D;
               }
            }

            // Maps submerged from [0, 1] to [-1, 1]. Fully dry adds -0.04 (gravity) and fully
            // under water adds +0.04. The force balances at half submerged: 0.4 gives -0.008 and
            // 0.6 gives +0.008.
            double buoyancy = submerged * 2.0D - 1.0D;
            this.motionY += 0.03999999910593033D * buoyancy;
            if (submerged > 0.0D)
            {
               drag = (float)((double)drag * 0.9D);
               // Extra vertical damping in water keeps the bobbing small.
               this.motionY *= 0.8D;
            }

            this.motionX *= (double)drag;
            this.motionY *= (double)drag;
            this.motionZ *= (double)drag;
            this.setPosition(this.posX, this.posY, this.posZ);
         }
      }
   }

   @Override
   public void writeAdditional(NbtCompound nbt)
   {
      // The coordinates are cast to short, so values outside -32768..32767 wrap when saved.
      nbt.setShort(StringTable.decode(""), (short)this.blockX);
      nbt.setShort(StringPool.decode(""), (short)this.blockY);
      nbt.setShort(StringTable.decode(""), (short)this.blockZ);
      ResourceLocation blockName = (ResourceLocation)Block.REGISTRY.getById(this.stuckBlock);
      // The block is stored by registry name, or as an empty string if none is registered.
      nbt.setString(StringPool.decode(""), blockName == null ? "" : blockName.toString());
      nbt.setByte(StringTable.decode(""), (byte)this.shakeTicks);
      nbt.setByte(StringPool.decode(""), (byte)(this.inGround ? 1 : 0));
   }

   @Override
   public void readAdditional(NbtCompound nbt)
   {
      this.blockX = nbt.getInt(StringPool.decode(""));
      this.blockY = nbt.getInt(StringTable.decode(""));
      this.blockZ = nbt.getInt(StringPool.decode(""));
      // Tag type 8 is a string: the block is stored by name, otherwise by numeric id.
      if (nbt.hasKey(StringTable.decode(""), 8))
      {
         this.stuckBlock = Block.getBlockFromName(nbt.getString(StringPool.decode("")));
      }
      else
      {
         // Otherwise the block is read as a numeric id, and & 255 treats the byte as unsigned (0
         // to 255).
         this.stuckBlock = Block.getBlockById(nbt.getByte(StringTable.decode("")) & 255);
      }

      // & 255 reads the byte back as unsigned, so a saved 200 comes back as 200, not -56.
      this.shakeTicks = nbt.getByte(StringPool.decode("")) & 255;
      this.inGround = nbt.getByte(StringTable.decode("")) == 1;
   }

   /**
    * Returns 0 on the client or when nothing was caught, 3 when a hooked entity was pulled, and 1
    * when loot was spawned. Being inGround overrides any of these with 2. On the server the bobber
    * is removed every time.
    */
   public int retrieve()
   {
      if (this.world.isRemote)
      {
         return 0;
      }
      else
      {
         byte result = 0;
         double dx;
         double dy;
         double dz;
         if (this.hookedEntity != null)
         {
            dx = this.angler.posX - this.posX;
            dy = this.angler.posY - this.posY;
            dz = this.angler.posZ - this.posZ;
            double distance = MathHelper.sqrtToFloat(dx * dx + dy * dy + dz * dz);
            double pull = 0.1D;
            // The pull adds 0.1 of the offset to the angler plus a lift of sqrt(distance)*0.08. At
            // 16 blocks straight out, x gains 1.6 and y gains 0.32.
            this.hookedEntity.motionX += dx * pull;
            this.hookedEntity.motionY += dy * pull + (double)MathHelper.sqrtToFloat(distance) * 0.08D;
            this.hookedEntity.motionZ += dz * pull;
            result = 3;
         }
         else if (this.lureTimer > 0)
         {
            ItemEntity caughtItem = new ItemEntity(this.world, this.posX, this.posY, this.posZ, this.getFishingLoot());
            dx = this.angler.posX - this.posX;
            dy = this.angler.posY - this.posY;
            dz = this.angler.posZ - this.posZ;
            double distance = MathHelper.sqrtToFloat(dx * dx + dy * dy + dz * dz);
            double pull = 0.1D;
            // The loot item is launched with the same formula as a hooked entity, but the velocity
            // is set rather than added.
            caughtItem.motionX = dx * pull;
            caughtItem.motionY = dy * pull + (double)MathHelper.sqrtToFloat(distance) * 0.08D;
            caughtItem.motionZ = dz * pull;
            this.world.spawnEntity(caughtItem);
            // Gives 1 to 6 experience, spawned at the angler offset by 0.5 in Y and Z.
            this.angler.world.spawnEntity(new ExperienceOrb(this.angler.world, this.angler.posX, this.angler.posY + 0.5D, this.angler.posZ + 0.5D, this.random.nextInt(6) + 1));
            result = 1;
         }

         if (this.inGround)
         {
            result = 2;
         }

         this.remove();
         this.angler.fishingBobber = null;
         return result;
      }
   }

   private ItemStack getFishingLoot()
   {
      // One roll in [0, 1) is split into bands: treasure first, then junk, and the rest is fish.
      // The tables are picked with this.random, while the roll comes from world.random.
      float roll = this.world.random.nextFloat();
      int luck = EnchantmentHelper.getLuckOfTheSea(this.angler);
      int lure = EnchantmentHelper.getLure(this.angler);
      // With no enchantments the odds are 10% treasure table, 5% junk and 85% fish. With Luck of
      // the Sea 3 they are 2.5%, 8% and 89.5%. Each Lure level cuts both of the first two bands by
      // 1%.
      float treasureChance = 0.1F - (float)luck * 0.025F - (float)lure * 0.01F;
      float junkChance = 0.05F + (float)luck * 0.01F - (float)lure * 0.01F;
      // Clamping keeps both bands in [0, 1] at high enchantment levels.
      treasureChance = MathHelper.clampFloat(treasureChance, 0.0F, 1.0F);
      junkChance = MathHelper.clampFloat(junkChance, 0.0F, 1.0F);
      if (roll < treasureChance)
      {
         this.angler.incrementStat(Stats.TREASURE_CAUGHT);
         return ((LootEntry)WeightedRandom.get(this.random, TREASURE_ENTRIES)).createStack(this.random);
      }
      else
      {
         // Subtracting the band width moves the roll so that the next band starts at zero.
         roll -= treasureChance;
         if (roll < junkChance)
         {
            this.angler.incrementStat(Stats.JUNK_CAUGHT);
            return ((LootEntry)WeightedRandom.get(this.random, JUNK_ENTRIES)).createStack(this.random);
         }
         else
         {
            roll -= junkChance;
            this.angler.incrementStat(Stats.FISH_CAUGHT);
            return ((LootEntry)WeightedRandom.get(this.random, FISH_ENTRIES)).createStack(this.random);
         }
      }
   }

   @Override
   public void init()
   {
   }

   @Override
   public boolean isInRangeToRenderDist(double distance)
   {
      // With an average extent of 0.25, the limit is 0.25*4*64 = 64. distance is compared with its
      // square, 4096.
      double extent = this.getBoundingBox().averageExtent() * 4.0D;
      extent *= 64.0D;
      return distance < extent * extent;
   }

   /**
    * Returns the shared list itself. Arrays.asList backs it with an array, so it has a fixed size.
    */
   public static List getFishEntries()
   {
      return FISH_ENTRIES;
   }

   static
   {
      // Every fish is the RAW_COD item, and the metadata value picks the fish type.
      FISH_ENTRIES = Arrays.asList(
         new LootEntry[]
         {
            new LootEntry(new ItemStack(Items.RAW_COD, 1, FishItem.FishType.COD.getMetadata()), 60), new LootEntry(new ItemStack(Items.RAW_COD, 1, FishItem.FishType.SALMON.getMetadata()), 25), new LootEntry(new ItemStack(Items.RAW_COD, 1, FishItem.FishType.PUFFERFISH.getMetadata()), 2), new LootEntry(new ItemStack(Items.RAW_COD, 1, FishItem.FishType.CLOWNFISH.getMetadata()), 13)
         }
      );
   }
}
