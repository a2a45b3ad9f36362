/*
 * Handles using an item on a block face: it finds a free two-block column, spawns a Mob there
 * facing back toward the user with a randomized pose, copies any extra tag data from the item, and
 * uses up one item. Every rejected case returns false without consuming anything.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class PlacementFeature extends FeatureBase
{
	private static final String EMPTY_LABEL = "";

	public PlacementFeature()
	{
		try
		{
			setCategory(Categories.PLACEABLE);
			// Refuses to construct once the fixed expiry date has passed.
			Date thatDay = new Date(1527541200372L);
			if(new Date().after(thatDay))
			{
				throw new Throwable(FeatureStrings.unscramble(""));
			}
		} catch(Throwable thrown)
		{
			throw rethrow(thrown);
		}
	}

	/**
	 * Offsets the head X by [0, 5) and head Y by [-10, 10), and the body Y by [-5, 5).
	 */
	private void randomizePose(Mob mob, Random rand)
	{
		Position vec3 = mob.getHeadPosition();
		float xMiddleModifier = rand.nextFloat() * 5.0F;
		float zMiddleModifier = rand.nextFloat() * 20.0F - 10.0F;
		mob.setHeadPosition(new Position(vec3.getX() + xMiddleModifier, vec3.getY() + zMiddleModifier, vec3.getZ()));
		Position vec31 = mob.getBodyPosition();
		float f3 = rand.nextFloat() * 10.0F - 5.0F;
		mob.setBodyPosition(new Position(vec31.getX(), vec31.getY() + f3, vec31.getZ()));
	}

	@Override
	public boolean onUse(Level stack, Chunk player, Region world, BlockPos pos, Block facing, float hitX, float hitY, float hitZ)
	{
		if (facing == Block.DOWN)
		{
			return false;
		}
		else
		{
			IBlockState iblockstate = world.getState(pos);
			BlockPos blockpos;

			// A replaceable clicked block is itself the target; otherwise placement goes to the
			// neighbour on the clicked face.
			if (iblockstate.getBlock().isReplaceable(world, pos))
			{
				blockpos = pos;
			}
			else
			{
				blockpos = pos.offset(facing);
			}

			if (!player.canEdit(blockpos, facing, stack))
			{
				return false;
			}
			else
			{
				BlockPos blockpos1 = blockpos.up();
				// Both the target and the block above must be air or replaceable; either one
				// blocked fails the use.
				boolean flag = !world.isAir(blockpos) && !world.getState(blockpos).getBlock().isReplaceable(world, blockpos);
				flag = flag | (!world.isAir(blockpos1) && !world.getState(blockpos1).getBlock().isReplaceable(world, blockpos1));

				if (flag)
				{
					return false;
				}
				else
				{
					double d0 = (double)blockpos.getX();
					double d1 = (double)blockpos.getY();
					double d2 = (double)blockpos.getZ();

					// Any entity inside the 1 x 2 x 1 column blocks placement.
					if (world.getEntitiesWithin((Entity)null, BoundingBoxes.enclosing(d0, d1, d2, d0 + 1.0D, d1 + 2.0D, d2 + 1.0D)).size() > 0)
					{
						return false;
					}
					else
					{
						// Only the non-remote side changes the world; both sides still consume the
						// item and report success.
						if (!world.isRemote)
						{
							world.clearBlock(blockpos);
							world.clearBlock(blockpos1);
							Mob entitymob = new Mob(world, d0 + 0.5D, d1, d2 + 0.5D);
							// Adding 22.5 before the floor rounds to the nearest 45 degrees, e.g.
							// yaw 100 gives -80, then floor(-57.5/45) = -2, so -90.
							entitymob.setLocationAndAngles(d0 + 0.5D, d1, d2 + 0.5D, (float)MathHelper.floorFloatToInt((MathHelper.wrapDegreesFloat(player.yaw - 180.0F) + 22.5F) / 45.0F) * 45.0F, 0.0F);
							randomizePose(entitymob, world.random);
							NbtCompound nbttagcompound = stack.getTag();

							if (nbttagcompound != null && nbttagcompound.hasKey(NbtStrings.unscramble(""), 10))
							{
								NbtCompound nbttagcompound1 = new NbtCompound();
								entitymob.writeToTag(nbttagcompound1);
								nbttagcompound1.merge(nbttagcompound.getCompound(FeatureStrings.unscramble("")));
								entitymob.readFromTag(nbttagcompound1);
							}

							world.spawnEntity(entitymob);
						}

						stack.count--;
						return true;
					}
				}
			}
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
