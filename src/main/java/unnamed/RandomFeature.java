/*
 * Base world feature with two helpers. place clears a position to air, and isValidBlock accepts
 * solid or replaceable material or any block in a fixed list. postProcess is an empty hook for
 * subclasses.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public abstract class RandomFeature extends WorldFeature {
	private static final String EMPTY_LABEL = "";

	public RandomFeature(boolean notify) {
		super(notify);
		try {
			// refuses to work once the expiry date has passed
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	public void place(Level world, BlockPos pos) {
		// Skips setBlock when the block is already air.
		if (world.getState(pos).getBlock() != Blocks.AIR) {
			this.setBlock(world, pos, Blocks.AIR.defaultState());
		}
	}

	public boolean isValidBlock(Block block) {
		// Returns true if any listed condition holds; for example, water passes by identity
		// whatever its material.
		if (block.getMaterial() != Material.SOLID && block.getMaterial() != Material.REPLACEABLE && block != Blocks.WATER
				&& block != Blocks.AIR && block != Blocks.LAVA && block != Blocks.SOIL && block != Blocks.ICE
				&& block != Blocks.SNOW) {
			return false;
		}
		return true;
	}

	public void postProcess(Level world, Random random, BlockPos pos) {
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
