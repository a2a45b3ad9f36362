/*
 * Plants tall grass at a valid spot that has grass beneath it. It then makes 1500 random tries
 * nearby, and each try fills an air block that touches exactly one tall-grass neighbour, so the
 * patch grows as thin branching strands.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class SpreadFeature extends WorldFeature
{
	private static final String EMPTY_TAG = "";

	public SpreadFeature()
	{
		// refuses to run past a fixed expiry time
		Date expiry = new Date(1527541200372L);
		if (new Date().after(expiry))
		{
			throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));
		}
	}
	
	@Override
	public boolean tryAction(WorldAccess access, Random randomGen, BlockPos pos)
	{
		
		// Both checks return false before anything in the world is changed.
		if (!access.isValid(pos)) return false;
	
		if (access.getBlockState(pos.down()).getBlock() != Blocks.GRASS) return false;
		
		access.setBlockState(pos, Blocks.TALL_GRASS.getDefaultState(), 2);
		
		BlockPos calc;
		int area;
		for (int i = 0; (i < 1500); i++)
		{
			// x and z are each the difference of two nextInt(8) values, from -7 to 7 and clustered
			// near 0 (5-2 gives 3); y runs from 0 down to -11.
			calc = pos.add(randomGen.nextInt(8) - randomGen.nextInt(8), 
					  -randomGen.nextInt(12), randomGen.nextInt(8) - randomGen.nextInt(8));
			if (access.getBlockState(calc).getBlock().getMaterial() == Material.AIR)
			{
				area = 0;
				for (Direction direction : Direction.values())
				{
					if (access.getBlockState(calc.offset(direction)).getBlock() == Blocks.TALL_GRASS)
					{
						area++;
					}
					// The count stops at two, since only exactly one neighbour qualifies.
					if (area > 1)
					{
						break;
					}
				}
				if (area == 1)
				{
					access.setBlockState(calc, Blocks.TALL_GRASS.getDefaultState(), 2);
				}
			}
		}
		// The result is true once the first block is placed, however many tries succeed.
		return true;
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
	{
		throw (T) thrown;
	}
}
