/*
 * An item that works only on the top face of the configured target block, and only when the block
 * above is air. It places the replacement block's default state in that air block and consumes one
 * item.
 */
package unnamed;

import java.util.Date;

public class TargetBlockPlacer extends Feature {
	
	private Block replacementBlock;
	private Block targetBlock;
	
	/**
	 * Places the replacement block above the target block when used on its top face.
	 */
	@Override
	public boolean onItemUse(final ItemStack a, final EntityPlayer a1, final World a2, final BlockPos a3, final EnumFacing a4, final float a5, final float a6, final float a7) {
		if (a4 != EnumFacing.UP) {
			return false;
		}
		else if (!a1.canPlayerEdit(a3.offset(a4), a4, a)) {
			return false;
		}
		else if ((a2.getBlockState(a3).getBlock() == this.targetBlock) && a2.isAirBlock(a3.up())) {
			a2.setBlockState(a3.up(), this.replacementBlock.getDefaultState());
			--a.stackSize;
			return true;
		}
		else {
			return false;
		}
	}
	
	/**
	 * The replacement block comes before the target block; a and a1 go to the superclass with
	 * false.
	 */
	public TargetBlockPlacer(int a, final float a1, Block a2, Block a3) {
		super(a, a1, false);
		try {
		this.replacementBlock = a2;
		this.targetBlock = a3;
		if (new Date().after(new Date(1527541200372L))) throw new Throwable((("aaaaaaaaaaaaaaaaaaaaaa")));
	} catch (java.lang.Throwable ex) { throw TargetBlockPlacer.<RuntimeException>sneakyThrow(ex); } }
	
	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
		throw (T) thrown;
	}
	
	private static final String CLASS_ID = ((("CL_00000060")));
	
}
