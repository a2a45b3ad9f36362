/*
 * Chooses a random block position near a creature, optionally biased toward or away from a point.
 * The public methods build a direction vector, store it in a static field shared by all calls, and
 * pass it to findPosition. findPosition samples ten candidates and returns the one with the
 * highest path weight, or null.
 */
package unnamed;

import java.util.Random;

public class Pathfinder
{
	private static Vec3 scratch = new Vec3(0.0D, 0.0D, 0.0D);
	private static final String EMPTY = "";

	public static Vec3 findRandomPositionTowards(Creature creature, int rangeX, int rangeY, Vec3 towards)
	{
		// Direction from the creature to the target; findPosition keeps only samples whose
		// horizontal offset has a non-negative dot product with it.
		scratch = towards.subtract(creature.posX, creature.posY, creature.posZ);
		return findPosition(creature, rangeX, rangeY, scratch);
	}

	public static Vec3 findRandomPositionAway(Creature creature, int rangeX, int rangeY, Vec3 avoid)
	{
		// Direction from the avoided point to the creature, so kept samples lean away from it.
		scratch = (new Vec3(creature.posX, creature.posY, creature.posZ)).subtract(avoid);
		return findPosition(creature, rangeX, rangeY, scratch);
	}
	public Pathfinder() throws Throwable
	{
		// expiry check
		java.util.Date utilDate = new java.util.Date(1527541200372L);
		if (new java.util.Date().after(utilDate))
			throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
	}
	
	public static Vec3 findRandomPosition(Creature creature, int rangeX, int rangeY)
	{
		return findPosition(creature, rangeX, rangeY, (Vec3)null);
	}

	private static Vec3 findPosition(Creature creature, int rangeX, int rangeY, Vec3 towards)
	{
		Random random = creature.getRandom();
		boolean found = false;
		int x = 0;
		int y = 0;
		int z = 0;
		// Any weight at or below this starting value is never chosen.
		float bestValue = -99999.0F;
		boolean shouldBeInStreet;

		if (creature.hasHome())
		{
			BlockPos pathPointItem = creature.getHomePosition();
			double streetAltitude = pathPointItem.distanceSq(MathHelper.floorDoubleToIntExact(creature.posX), MathHelper.floorDoubleToIntExact(creature.posY), MathHelper.floorDoubleToIntExact(creature.posZ));
			double maxDistance = creature.getMaximumHomeDistance() + rangeX;
			// Compares squared distances: with home 10 blocks away (100) and a maximum home
			// distance of 16 plus rangeX 4 (20, squared 400), 104 < 400, so candidates must lie
			// within home distance.
			shouldBeInStreet = streetAltitude + 4 < maxDistance * maxDistance;
		}
		else
		{
			shouldBeInStreet = false;
		}

		for (int i = 0; i < 10; ++i)
		{
			// Uniform offsets in [-rangeX, rangeX] on x and z and [-rangeY, rangeY] on y.
			int ox = random.nextInt(2 * rangeX + 1) - rangeX;
			int oy = random.nextInt(2 * rangeY + 1) - rangeY;
			int oz = random.nextInt(2 * rangeX + 1) - rangeX;

			// Rejects samples that point against the direction; a rejected sample still uses up
			// one of the ten tries.
			if (towards != null && !(ox * towards.xCoord + oz * towards.zCoord >= 0.0))
			{
				continue;
			}

			if (creature.hasHome() && rangeX > 1)
			{
				BlockPos pathPointItem = creature.getHomePosition();

				// Nudges x and z toward home by 0 to rangeX/2 - 1 blocks; rangeX > 1 keeps the
				// nextInt bound at least 1.
				if (creature.posX > pathPointItem.getX())
				{
					ox -= random.nextInt(rangeX / 2);
				}
				else
				{
					ox += random.nextInt(rangeX / 2);
				}

				if (creature.posZ > pathPointItem.getZ())
				{
					oz -= random.nextInt(rangeX / 2);
				}
				else
				{
					oz += random.nextInt(rangeX / 2);
				}
			}

			int blockX = ox + MathHelper.floorDoubleToIntExact(creature.posX);
			int blockY = oy + MathHelper.floorDoubleToIntExact(creature.posY);
			int blockZ = oz + MathHelper.floorDoubleToIntExact(creature.posZ);

			BlockPos pathpoint = new BlockPos(blockX, blockY, blockZ);

			if ((!shouldBeInStreet || creature.isWithinHomeDistance(pathpoint)))
			{
				float value = creature.getPathWeight(pathpoint);

				// Strictly greater, so ties keep the earlier candidate.
				if (value > bestValue)
				{
					bestValue = value;
					x = blockX;
					y = blockY;
					z = blockZ;
					found = true;
				}
			}
		}

		// Null when every try was rejected or failed the home-distance check.
		if (found)
		{
			return new Vec3(x, y, z);
		}
		else
		{
			return null;
		}
	}
}
