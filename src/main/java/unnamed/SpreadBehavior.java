/*
 * Still-liquid block whose random ticks let lava start fires nearby, and which turns itself into
 * its flowing form when a neighbour changes and no mixing happens. Only lava is set to tick
 * randomly, and updateTick also requires a named game rule to be true.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class SpreadBehavior extends LiquidBlock
{
	private static final String EMPTY = "";

	@Override
	public void updateTick(final World world, final BlockPos pos, final BlockState state, final Random random) {
		if (this.delay == Material.LAVA && world.getGameRules().getBoolean(RuleNames.decode("")))
		{
			int nextInt;
			// A roll of 1 or 2 walks that many steps, each one block up and up to one block
			// sideways; for example, a roll of 2 from (0,0,0) might visit (1,1,0) and then
			// (1,2,-1). A roll of 0 tries three spots at the same level instead.
			if ((nextInt = random.nextInt(3)) > 0) {
				BlockPos target = pos;
				int i = 0;

				while (i < nextInt) {
					target = target.add(random.nextInt(3) - 1, 1, random.nextInt(3) - 1);
					final Block block = world.getBlockState(target).getBlock();
					// Air next to a burnable block gets fire and ends the tick, other air lets the
					// walk go on, and a block that blocks movement stops it.
					if (block.delay == Material.AIR) {
						if (this.hasFlammableNeighbor(world, target)) {
							world.setBlockState(target, Blocks.FIRE.getDefaultState());
							return;
						}
					} else if (block.delay.blocksMovement()) {
						return;
					}
					++i;
				}
			} else {
				int i = 0;

				while (i < 3) {
					final BlockPos target = pos.add(random.nextInt(3) - 1, 0, random.nextInt(3) - 1);
					// Unlike the walk, this loop does not return, so one tick can light up to
					// three fires.
					if (world.isAirBlock(target.up()) && this.canBurnAt(world, target)) {
						world.setBlockState(target.up(), Blocks.FIRE.getDefaultState());
					}
					++i;
				}
			}
		}
	}

	@Override
	public void neighborChanged(final World world, final BlockPos pos, final BlockState state, final Block neighbor) {
		if (!this.checkForMixing(world, pos, state)) {
			this.convertToFlowing(world, pos, state);
		}
	}

	private boolean canBurnAt(final World world, final BlockPos pos) {
		return world.getBlockState(pos).getBlock().getMaterial().canBurn();
	}

	public boolean hasFlammableNeighbor(final World world, final BlockPos pos) {
		Facing[] values;
		// Stops at the first burnable neighbour in Facing order.
		for (int length = (values = Facing.values()).length, i = 0; i < length; ++i) {
			if (this.canBurnAt(world, pos.offset(values[i]))) {
				return true;
			}
		}
		return false;
	}

	public SpreadBehavior(final Material material) {
		super(material);
		try {
			this.setTickRandomly(false);
			if (material == Material.LAVA) {
				this.setTickRandomly(true);
			}
			// Refuses to construct once the hard-coded expiry date has passed.
			if (new Date().after(new Date(1527541200372L))) {
				throw new Throwable(LiquidMessages.decode(""));
			}
		}
		catch (Throwable t) {
			throw rethrow(t);
		}
	}

	private void convertToFlowing(final World world, final BlockPos pos, final BlockState state) {
		final FlowingLiquidBlock flowing = this.getFlowingBlock(this.delay);
		// The new block keeps the old LEVEL value, and the update scheduled tickRate ticks later
		// lets the flowing block act by itself.
		world.setBlockStateWithFlags(pos, flowing.getDefaultState().withProperty(LEVEL, state.getValue(LEVEL)), 2);
		world.scheduleUpdate(pos, flowing, this.tickRate(world));
	}

	// Throws a checked throwable without declaring it.
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
