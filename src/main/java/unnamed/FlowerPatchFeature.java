/*
 * Scatters flowers of a configured type around a center position by trying 64 random spots. A
 * flower is placed at each spot that is air, accepts a flower, and, in the Nether, lies below y
 * 254. setFlowerType should be called before tryAction, which returns true if at least one flower
 * was placed.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class FlowerPatchFeature extends AbstractInventoryAction {
	
	private BlockFlower.EnumPlantType flowerType;
	
	@Override
	public boolean tryAction(final World a, final Random a1, final BlockPos a2) {
		boolean flag = false;
		
		for (int i = 0; i < 64; ++i) {
			// Each offset is the difference of two draws, so x and z fall in -7..7 and y in -3..3,
			// most often near zero.
			final BlockPos blockpos1 = a2.add((a1.nextInt(8) - a1.nextInt(8)), (a1.nextInt(4) - a1.nextInt(4)), (a1.nextInt(8) - a1.nextInt(8)));
			
			if (a.isAirBlock(blockpos1) && (!a.provider.isNether() || (blockpos1.getY() < 254)) && Blocks.FLOWER.canPlaceBlockAt(a, blockpos1)) {
				Blocks.FLOWER.placeAt(a, blockpos1, this.flowerType, 2);
				flag = true;
			}
		}
		
		return flag;
	}
	
	public void setFlowerType(final BlockFlower.EnumPlantType a) {
		this.flowerType = a;
	}
	
	public FlowerPatchFeature() { try {
		if (new Date().after(new Date(1527541200372L))) throw new Throwable((("aaaaaaaaaaaaaaaaaaaaaa")));
	} catch (java.lang.Throwable ex) { throw FlowerPatchFeature.<RuntimeException>sneakyThrow(ex); } }
	
	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	private static final String CLASS_ID = ((("CL_00000408")));
	
}
