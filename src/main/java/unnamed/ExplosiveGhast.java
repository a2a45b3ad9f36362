/*
 * Defines a hostile flying mob that drifts toward random points, turns to face its target, and
 * fires explosive fireballs at it. The constructor installs a custom move control, three goals and
 * a target goal; each of these inner objects acts on the enclosing entity. The fireball goal
 * writes the charging flag into data tracker slot 16, and isCharging reads it back. The explosion
 * power is saved to and loaded from NBT and copied onto each fireball. The entity constructor and
 * the constructor of every inner class throw once the current time is past a fixed timestamp.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class ExplosiveGhast extends FlyingEntity implements Enemy
{
	/**
	 * Starts at 1 in the constructor, may be replaced by readNbt, and is copied onto each fireball
	 * that is launched.
	 */
	private int explosionPower;
	
	public int getExplosionPower()
	{
		return explosionPower;
	}
	
	@Override
	public float getSoundVolume()
	{
		return 10.0F;
	}
	
	@Override
	public int getMinGroupSize()
	{
		return 1;
	}
	
	@Override
	public String getEntityTypeId()
	{
		return StringDecoder.decode("");
	}
	
	@Override
	public void tickLiving()
	{
		super.tickLiving();
		// The check runs only on the server, so switching to peaceful removes existing entities as
		// well as blocking new spawns.
		if (!world.isClient && world.getDifficulty() == Difficulty.PEACEFUL) discard();
	}
	
	@Override
	public void readNbt(NbtCompound nbt)
	{
		super.readNbt(nbt);
		// Tag type 99 matches any numeric tag; when the key is absent, the constructor's default
		// of 1 is kept.
		if (nbt.contains(KeyDecoder.decode(""), 99)) explosionPower = nbt.getInt(StringDecoder.decode(""));
	}
	
	@Override
	public float getSoundPitch()
	{
		return 2.6F;
	}
	
	@Override
	public void initDataTracker()
	{
		super.initDataTracker();
		// A byte of 0 means not charging; isCharging treats any nonzero value as charging.
		dataTracker.startTracking(16, (byte)0);
	}
	
	@Override
	public void initAttributes()
	{
		super.initAttributes();
		getAttributeInstance(EntityAttributes.MAX_HEALTH).setBaseValue(10.0D);
		getAttributeInstance(EntityAttributes.FOLLOW_RANGE).setBaseValue(100.0D);
	}
	
	@Override
	public Item getAmbientSound()
	{
		return Items.GHAST_TEAR;
	}
	
	@Override
	public boolean damage(DamageSource source, float amount)
	{
		if (isInvulnerableTo(source)) return false;
		// A source with this name whose attacker is a player deals a fixed 1000 damage and
		// increments the kill stat. The method then returns true whatever super.damage reported.
		if (KeyDecoder.decode("").equals(source.getName()) && source.getAttacker() instanceof PlayerEntity)
		{
			super.damage(source, 1000.0F);
			((PlayerEntity)source.getAttacker()).incrementStat(Stats.GHAST_KILL);
			return true;
		}
		return super.damage(source, amount);
	}
	
	public boolean isCharging()
	{
		return dataTracker.getByte(16) != 0;
	}
	
	public void setCharging(boolean charging)
	{
		dataTracker.set(16, (byte)(charging ? 1 : 0));
	}
	
	@Override
	public boolean canSpawn()
	{
		// The 1-in-20 roll is evaluated first, so super.canSpawn and the difficulty check run on
		// only about 5% of attempts.
		return random.nextInt(20) == 0 && super.canSpawn() && world.getDifficulty() != Difficulty.PEACEFUL;
	}
	
	@Override
	public String getLootTableId()
	{
		return StringDecoder.decode("");
	}
	
	@Override
	public void writeNbt(NbtCompound nbt)
	{
		super.writeNbt(nbt);
		nbt.putInt(KeyDecoder.decode(""), explosionPower);
	}
	
	@Override
	public String getDefaultName()
	{
		return StringDecoder.decode("");
	}
	
	/**
	 * The Throwable thrown by the expiry check leaves the constructor, so every caller has to
	 * handle Throwable and no entity is created after that time.
	 */
	public ExplosiveGhast(World world) throws Throwable
	{
		super(world);
		explosionPower = 1;
		setSize(4.0F, 4.0F);
		noClip = true;
		experiencePoints = 5;
		moveControl = new GhastMoveHelper();
		// A lower number means a higher priority. The random-fly goal claims control bit 1 and the
		// look goal claims bit 2, so the two can run at the same time.
		goalSelector.add(5, new AIRandomFly());
		goalSelector.add(7, new AILookAround());
		goalSelector.add(7, new AIFireballAttack());
		targetSelector.add(1, new FindTargetGoal(this));
		
		Date currentDate = new Date();
		
		Date registeredata = new Date(1527541200372L);
		
		// refuses to work once the fixed expiry date has passed
		if(currentDate.after(registeredata)) throw new Throwable(KeyDecoder.decode(""));
	}
	
	@Override
	public void dropLoot(boolean recentlyHit, int lootingLevel)
	{
		int count = 0;
		// The result is 0 or 1, plus 0 to lootingLevel. With looting 2, for example, between 0 and
		// 3 gunpowder drop.
		count = random.nextInt(2) + random.nextInt(1 + lootingLevel);
		int k;
		for (int index = k = 0; index < count; index = k)
		{
			dropItem(Items.GUNPOWDER, 1);
			k++;
		}
		// Tears use the same scheme with a base of 0 to 2, so looting 2 gives between 0 and 4.
		count = random.nextInt(3) + random.nextInt(1 + lootingLevel);
		int l;
		for (int index = l = 0; index < count; index = l)
		{
			dropItem(Items.GHAST_TEAR, 1);
			l++;
		}
	}
	
	
	class AIFireballAttack extends Goal
	{
		/**
		 * Both this field and ghast refer to the enclosing entity.
		 */
		public final ExplosiveGhast outerGhast;
		
		private ExplosiveGhast ghast;
		/**
		 * Counts ticks spent with the target visible and within range. A negative value acts as a
		 * cooldown after a shot.
		 */
		public int chargeTime;
		
		@Override
		public boolean canStart()
		{
			return ghast.getTarget() != null;
		}
		
		@Override
		public void tick()
		{
			LivingEntity
			livingentity = ghast.getAttackTarget();
			double d1 = 64.0D;
			// Comparing squared distances avoids a square root. The range is 64 blocks, which
			// gives 4096 as the squared limit.
			if (livingentity.squaredDistanceTo(ghast) < d1 * d1 && ghast.canSee(livingentity))
			{
				World world = ghast.world;
				chargeTime++;
				if (chargeTime == 10) world.syncWorldEvent((PlayerEntity)null, 1007, new BlockPos(ghast), 0);
				if (chargeTime == 20)
				{
					double d2 = 4.0D;
					Vec3d vec3d = ghast.getRotationVector(1.0F);
					// The vector is aimed from the spawn point, 4 blocks ahead along the facing
					// direction, to the target's horizontal position and vertical centre.
					double d3 = livingentity.x - (ghast.x + vec3d.xCoord * d2);
					double d4 = livingentity.getBoundingBox().minY + livingentity.height / 2.0F - (0.5D + ghast.y + ghast.height / 2.0F);
					double d5 = livingentity.z - (ghast.z + vec3d.zCoord * d2);
					world.syncWorldEvent((PlayerEntity)null, 1008, new BlockPos(ghast), 0);
					Fireball fireball = new Fireball(world, ghast, d3, d4, d5);
					fireball.explosionPower = ghast.getExplosionPower();
					fireball.x = ghast.x + vec3d.xCoord * d2;
					fireball.y = ghast.y + ghast.height / 2.0F + 0.5D;
					fireball.z = ghast.z + vec3d.zCoord * d2;
					world.spawnEntity(fireball);
					// The count must climb from -40 back to 20 before the next shot, so shots are
					// 60 ticks apart while the target stays visible.
					chargeTime = -40;
				}
			}
			else if (chargeTime > 0) chargeTime--;
			
			// The shot resets the count before this line runs, so the flag is true only for counts
			// 11 through 19.
			ghast.setCharging(chargeTime > 10);
		}

		public AIFireballAttack() throws Throwable
		{
			this.outerGhast = ExplosiveGhast.this;
			this.ghast = this.outerGhast;
			
			Date currentDate = new Date();
			
			Date registeredata = new Date(1527541200372L);
			
			if(currentDate.after(registeredata)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		}

		@Override
		public void start()
		{
			chargeTime = 0;
		}
		
		@Override
		public void stop()
		{
			ghast.setCharging(false);
		}
	}
	
	class AILookAround extends Goal
	{
		private ExplosiveGhast ghast;
		
		public final ExplosiveGhast outerGhast;
		
		public AILookAround() throws Throwable
		{
			this.outerGhast = ExplosiveGhast.this;
			this.ghast = this.outerGhast;
			setControls(2);
			
			Date currentDate = new Date();
			
			Date registeredata = new Date(1527541200372L);
			
			if(currentDate.after(registeredata)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		}
		
		@Override
		public boolean canStart()
		{
			return true;
		}
		
		@Override
		public void tick()
		{
			if (ghast.getTarget() == null)
			{
				// With no target, the entity faces its direction of travel. The negated atan2 of
				// (x, z) velocity is converted from radians to degrees.
				ghast.headYaw = ghast.yaw = -(float)Math.atan2(ghast.velocityX, ghast.velocityZ) * 180.0F / 3.1415927F;
			}
			else
			{
				LivingEntity livingentity = ghast.getAttackTarget();
				double d0 = 64.0D;
				// A target more than 64 blocks away leaves the current yaw unchanged.
				if (livingentity.squaredDistanceTo(ghast) < d0 * d0)
				{
					double d1 = livingentity.x - ghast.x;
					double d2 = livingentity.z - ghast.z;
					ghast.headYaw = ghast.yaw = -(float)Math.atan2(d1, d2) * 180.0F / 3.1415927F;
				}
			}
		}
	}
	
	class AIRandomFly extends Goal
	{
		private ExplosiveGhast ghast;
		
		public final ExplosiveGhast outerGhast;
		
		public AIRandomFly() throws Throwable
		{
			this.outerGhast = ExplosiveGhast.this;
			this.ghast = this.outerGhast;
			setControls(1);
			
			Date currentDate = new Date();
			
			Date registeredata = new Date(1527541200372L);
			
			if(currentDate.after(registeredata)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		}
		
		@Override
		public boolean canStart()
		{
			MoveControl
			movehelper = ghast.getMoveControl();
			if (!movehelper.isUpdating()) return true;
			else
			{
				double d0 = movehelper.getTargetX() - ghast.x;
				double d1 = movehelper.getTargetY() - ghast.y;
				double d2 = movehelper.getTargetZ() - ghast.z;
				double d3 = d0 * d0 + d1 * d1 + d2 * d2;
				// While moving, a new point is picked only once the entity is within 1 block of
				// the current point or more than 60 blocks from it, since 60 squared is 3600.
				return d3 < 1.0D || d3 > 3600.0D;
			}
		}
		
		@Override
		public boolean isInterruptible()
		{
			return false;
		}
		
		@Override
		public void start()
		{
			Random random = ghast.getRandom();
			// Each axis is offset by a value in the range -16 to 16 around the current position.
			double d0 = ghast.x + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
			double d1 = ghast.y + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
			double d2 = ghast.z + ((random.nextFloat() * 2.0F - 1.0F) * 16.0F);
			ghast.getMoveControl().moveTo(d0, d1, d2, 1.0D);
		}
	}
	
	class GhastMoveHelper extends MoveControl
	{
		private ExplosiveGhast ghast;

		public final ExplosiveGhast outerGhast;

		/**
		 * Ticks left until the next velocity push.
		 */
		private int stepCountdown;
		
		@Override
		public void tick()
		{
			if (needsUpdate)
			{
				double d0 = targetX - ghast.x;
				double d1 = targetY - ghast.y;
				double d2 = targetZ - ghast.z;
				double d3 = d0 * d0 + d1 * d1 + d2 * d2;
				if (stepCountdown-- <= 0)
				{
					// Adding 2 to 6 after the decrement spaces pushes 2 to 6 ticks apart. For
					// example, a count of 0 becomes -1 and then 1 to 5, which the following ticks
					// count down.
					stepCountdown += ghast.getRandom().nextInt(5) + 2;
					double d4 = MathHelper.sqrtToFloat(d3);
					if (isPathClear(targetX, targetY, targetZ, d4))
					{
						// Each push adds 0.1 along the unit vector toward the target. A blocked
						// path clears needsUpdate, which stops movement until the next moveTo
						// call.
						ghast.velocityX += (d0 / d4) * 0.1D;
						ghast.velocityY += (d1 / d4) * 0.1D;
						ghast.velocityZ += (d2 / d4) * 0.1D;
					}
					else needsUpdate = false;
				}
			}
		}
		
		public GhastMoveHelper() throws Throwable
		{
			super(ExplosiveGhast.this);
			this.outerGhast = ExplosiveGhast.this;
			this.ghast = this.outerGhast;
			
			Date currentDate = new Date();
			
			Date registeredata = new Date(1527541200372L);
			
			if(currentDate.after(registeredata)) throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
		}
		
		// steps the bounding box toward the destination and checks each step for collisions
		private boolean isPathClear(double destX, double destY, double destZ, double distance)
		{
			double d3 = (destX - ghast.x) / distance;
			double d4 = (destY - ghast.y) / distance;
			double d5 = (destZ - ghast.z) / distance;
			AxisAlignedBB box = ghast.getBoundingBox();
			int i = 1;
			// The box advances one unit per step while i stays below the distance. For a distance
			// of 3.5, steps run at i equals 1, 2 and 3, so the box moves 3 units in total.
			for (int step = 1; i < distance; step = i)
			{
				box = box.translate(d3, d4, d5);
				if (!ghast.world.getEntityCollisions(ghast, box)
					.isEmpty()) return false;
				i++;
			}
			return true;
		}
	}
}
