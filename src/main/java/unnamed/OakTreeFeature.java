/*
 * Grows an oak-style tree at a position. tryAction picks a random height, bare-trunk length and
 * canopy radius. It checks that the trunk column and the canopy volume hold only air or leaves,
 * and requires grass, farmland or dirt below. It then calls setBlockBelow on the ground and places
 * leaf layers from the top down, followed by a log trunk. It returns false with no blocks placed
 * when the space, height or ground check fails.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class OakTreeFeature extends Feature {
	public OakTreeFeature(boolean notify) {
		super(notify);
		// refuses to be constructed after a fixed expiry date
		if(new Date().after(new Date(1527541200372L))) {
		      throw sneakyThrow(new Throwable("aaaaaaaaaaaaaaaaaaaaaa"));}
	}

	@Override
	public boolean tryAction(WorldAccess worldIn, Random rand, BlockPos position) {
		// i is the height (6..9), j the bottom rows checked at radius 0 (1..2), k the top canopy
		// row offset (i - j) and l the largest canopy radius (2..3); for example, i 8 and j 2 give
		// k 6, so seven layers.
		int i = rand.nextInt(4) + 6;
		int j = 1 + rand.nextInt(2);
		int k = i - j;
		int l = 2 + rand.nextInt(2);
		boolean flag = true;

		// The tree must start at y 1 or above and end at or below 256.
		if (position.getY() >= 1 && position.getY() + i + 1 <= 256) {
			for (int i1 = position.getY(); i1 <= position.getY() + 1 + i && flag; ++i1) {
				int radius = 1;

				// The bottom j rows check only the trunk cell, while higher rows check a square of
				// side 2l+1, which is 5x5 when l is 2.
				if (i1 - position.getY() < j) {
					radius = 0;
				} else {
					radius = l;
				}

				for (int j1 = position.getX() - radius; j1 <= position.getX() + radius && flag; ++j1) {
					for (int k1 = position.getZ() - radius; k1 <= position.getZ() + radius && flag; ++k1) {
						if (i1 >= 0 && i1 < 256) {
							BlockState blockstate = worldIn.getCell(new BlockPos(j1, i1, k1)).getState();

							if (blockstate.getMaterial() != Materials.AIR && blockstate.getMaterial() != Materials.LEAVES) {
								flag = false;
							}
						} else {
							flag = false;
						}
					}
				}
			}

			if (!flag) {
				return false;
			} else {
				Block iblockstate1 = worldIn.getCell(position.down()).getState().getBlock();

				if ((iblockstate1 == Blocks.GRASS_BLOCK || iblockstate1 == Blocks.FARMLAND || iblockstate1 == Blocks.DIRT)
						&& position.getY() < 256 - i - 1) {
					this.setBlockBelow(worldIn, position.down());
					// l1 is the current layer radius, i2 the point at which it shrinks, and j2 the
					// value it shrinks to. Starting from l1 0 with l 2, the radii from the top run
					// 0,1,0,1,2,1,2,1.
					int l1 = rand.nextInt(2);
					int i2 = 1;
					int j2 = 0;

					for (int j3 = 0; j3 <= k; ++j3) {
						int j4 = position.getY() + i - j3;

						for (int l2 = position.getX() - l1; l2 <= position.getX() + l1; ++l2) {
							int k2 = l2 - position.getX();

							for (int i3 = position.getZ() - l1; i3 <= position.getZ() + l1; ++i3) {
								int j1 = i3 - position.getZ();

								// Corner cells are skipped unless the radius is 0, and only air is
								// replaced, so existing blocks inside the canopy are kept.
								if ((Math.abs(k2) != l1 || Math.abs(j1) != l1 || l1 <= 0)
										&& worldIn.getCell(new BlockPos(l2, j4, i3)).getState().isAir()) {
									this.setBlock(worldIn, new BlockPos(l2, j4, i3),
											Blocks.OAK_LEAVES, WoodType.EnumType.OAK.getDefaultState());
								}
							}
						}

						if (l1 >= i2) {
							l1 = j2;
							j2 = 1;
							++i2;

							if (i2 > l) {
								i2 = l;
							}
						} else {
							++l1;
						}
					}

					// The trunk is i minus 0..2 blocks tall, so the top canopy layers can sit
					// above it; logs replace only air or leaves.
					int k3 = rand.nextInt(3);

					for (int k4 = 0; k4 < i - k3; ++k4) {
						BlockState iblockstate = worldIn
								.getCell(position.basePosAt(k4)).getState();

						if (iblockstate.getMaterial() == Materials.AIR
								|| iblockstate.getMaterial() == Materials.LEAVES) {
							this.setBlock(worldIn, position.basePosAt(k4), Blocks.OAK_LOG,
									WoodType.EnumType.OAK.getDefaultState());
						}
					}

					return true;
				} else {
					return false;
				}
			}
		} else {
			return false;
		}
	}

	// rethrows any Throwable without declaring it
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
