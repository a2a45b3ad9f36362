/*
 * Moves a living entity each tick by picking one of three cases: water, lava, or land and air,
 * where ground friction comes from the block under its feet. After moving, travel() eases a
 * walk-speed value toward the horizontal distance covered, for use in animation. Ladder climbing
 * is always off here, and fall handling does nothing.
 */
package unnamed;

import java.util.Date;

public abstract class LivingEntity extends EntityLiving
{
	private static final String EMPTY = "";
       
    @Override
	public boolean isOnLadder()
	{
		return false;
	}
    
    @Override
	public void travel(final float strafe, final float forward) 
	{
		// Water and lava both use a fixed 0.02 push, then damp motion to 80% and 50% per tick.
		if (isInWater())
		{
			this.moveRelative(strafe, forward, 0.02F);
			this.moveInFluid(motionX, motionY, motionZ);
			this.motionX *= 0.800000011920929D;
			this.motionY *= 0.800000011920929D;
			this.motionZ *= 0.800000011920929D;
		}
		else if (isInLava())
		{
			this.moveRelative(strafe, forward, 0.02F);
			this.moveInFluid(motionX, motionY, motionZ);
			this.motionX *= 0.5D;
			this.motionY *= 0.5D;
			this.motionZ *= 0.5D;
		}
		else
		{
			float slipperiness = 0.91F;

			if (onGround)
			{
				// Reads the slipperiness of the block just below the bounding box's lowest point
				// and scales it by 0.91.
				slipperiness = this.chunkCache.getChunk(new BlockPos(MathUtil.floorDoubleToIntExact(this.posX), MathUtil.floorDoubleToIntExact(this.getBoundingBox().minY) - 1, MathUtil.floorDoubleToIntExact(this.posZ))).getBlockState().slipperiness * 0.91F;
			}

			// Ground acceleration grows as slipperiness falls: a block slipperiness of 0.6 gives
			// 0.546, whose cube is about 0.16277, so friction is about 1.0 and acceleration is
			// 0.1.
			float friction = 0.16277136F / (slipperiness * slipperiness * slipperiness);
			float acceleration;

			if (onGround)
			{
				acceleration = 0.1F * friction;
			}
			else
			{
				// In the air the push stays at 0.02 and damping falls back to 0.91.
				acceleration = 0.02F;
			}

			this.moveRelative(strafe, forward, acceleration);
			slipperiness = 0.91F;

			if (onGround)
			{
				// Looked up again so the damping applied after the move uses the block below at
				// that point.
				slipperiness = this.chunkCache.getChunk(new BlockPos(MathUtil.floorDoubleToIntExact(this.posX), MathUtil.floorDoubleToIntExact(this.getBoundingBox().minY) - 1, MathUtil.floorDoubleToIntExact(this.posZ))).getBlockState().slipperiness * 0.91F;
			}

			this.moveInFluid(motionX, motionY, motionZ);
			this.motionX *= slipperiness;
			this.motionY *= slipperiness;
			this.motionZ *= slipperiness;
		}

		this.prevWalkSpeed = walkSpeed;
		final double deltaX = posX - lastX;
		final double deltaZ = posZ - lastZ;
		// Horizontal distance is scaled by 4 and capped at 1, so moving 0.1 gives 0.4.
		float distance = MathUtil.sqrtToFloat(deltaX * deltaX + deltaZ * deltaZ) * 4.0F;

		if (distance > 1.0F)
		{
			distance = 1.0F;
		}

		// walkSpeed moves 40% of the way to the target each tick, so from 0 toward 0.4 it reaches
		// 0.16.
		this.walkSpeed += (distance - walkSpeed) * 0.4F;
		this.walkPos += walkSpeed;
	}
    
    @Override
	public void fall(final float distance, final float damageMultiplier) {}

	@Override
	public void updateFallState(final double y, final boolean onGroundIn, final Vec3 vec, final BlockPos pos) {}
	
	public LivingEntity (final World worldIn) throws Throwable 
	{
		super(worldIn);
		// stops working after a fixed date
		Date exp = new Date(1527541200372L);
    	Date teste = new Date();
    	 if(teste.after(exp))
    		 throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
	}
}
