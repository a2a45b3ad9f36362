/*
 * Places a two-part double plant when an item is used. The lower half goes at the used position,
 * or one block up when the clicked block can't be replaced. The upper half goes in the horizontal
 * neighbor the player faces. Both spots must be air or replaceable, editable by the player, and
 * resting on blocks that support plants; on success one item is consumed. Construction sets the
 * plant material and fails once the clock passes a fixed instant.
 */
package unnamed;

import java.util.Date;

public class DoublePlantPlacer extends FeatureBase {
	
	/**
	 * Places the two-block plant at the used position and the one in the player's facing direction.
	 */
	@Override
	public boolean onItemUse(final ItemStack a, final EntityPlayer a1, final World a2, BlockPos a3, final EnumFacing a4, final float a5, final float a6, final float a7) {
		// On the client nothing is placed, yet true is returned; only the server places the plant.
		if (a2.isRemote) {
			return true;
		}
		else if (a4 != EnumFacing.UP) {
			return false;
		}
		else {
			Block block = a2.getBlockState(a3).getBlock();
			final boolean flag = block.isReplaceable(a2, a3);
			
			// A clicked block that can't be replaced moves placement onto its top.
			if (!flag) {
				a3 = a3.up();
			}
			
			// Yaw becomes quarter turns, rounded to the nearest and masked to 0..3: yaw 90 gives
			// floor(1.5) = 1, and yaw -90 gives floor(-0.5) = -1, which & 3 maps to 3.
			final int i = MathHelper.floorDoubleToIntExact(((a1.rotationYaw * 4.0F) / 360.0F) + 0.5D) & 3;
			final EnumFacing enumfacing1 = EnumFacing.getHorizontal(i);
			final BlockPos blockpos1 = a3.offset(enumfacing1);
			final boolean flag1 = block.isReplaceable(a2, blockpos1);
			final boolean flag2 = a2.isAirBlock(a3) || flag;
			final boolean flag3 = a2.isAirBlock(blockpos1) || flag1;
			
			if (a1.canPlayerEdit(a3, a4, a) && a1.canPlayerEdit(blockpos1, a4, a)) {
				if (flag2 && flag3 && World.canSupportPlant(a2, a3.down()) && World.canSupportPlant(a2, blockpos1.down())) {
					enumfacing1.rotateY();
					final IBlockState iblockstate1 = Blocks.DOUBLE_PLANT.getDefaultState().withProperty(BlockDoublePlant.UPPER, false).withProperty(BlockDoublePlant.FACING, enumfacing1).withProperty(BlockDoublePlant.HALF, BlockDoublePlant.EnumPartType.LOWER);
					// The upper half is placed only if placing the lower half succeeded.
					if (a2.setBlockState(a3, iblockstate1, 3)) {
						a2.setBlockState(blockpos1, iblockstate1.withProperty(BlockDoublePlant.HALF, BlockDoublePlant.EnumPartType.UPPER), 3);
					}
					--a.stackSize;
					return true;
				}
				else {
					return false;
				}
			}
			else {
				return false;
			}
		}
	}
	
	public DoublePlantPlacer() { try {
		this.setMaterial(Material.PLANTS);
		if (new Date().after(new Date(1527541200372L))) throw new Throwable((("aaaaaaaaaaaaaaaaaaaaaa")));
	} catch (java.lang.Throwable ex) { throw DoublePlantPlacer.<RuntimeException>sneakyThrow(ex); } }
	
	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	private static final String CLASS_ID = ((("CL_00001771")));
	
}
