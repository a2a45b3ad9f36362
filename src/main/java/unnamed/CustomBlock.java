package unnamed;

import java.util.Date;
import java.util.Random;

/**
 * Custom block.
 */
public class CustomBlock extends Block {

	/**
	 * Block empty string "".
	 */
	private static final String EMPTY = "";

	/**
	 * Constructor.
	 */
	public CustomBlock() {

		super(BlockMaterial.ROCK, false);

		try {

			// Instance modification
			this.slipperiness = (float) 0.98;

			// Make the block sensitive to random ticks
			this.setRandomTicks(true);

			// Set the sound type
			this.setSoundType(Sounds.GLASS);

			// Expiry check
			Date expiry = new Date(1527541200372L);
			if (new Date().after(expiry)) {
				throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
			}

		} catch (Throwable e) {

			// Throw unchecked exception
			throw sneakyThrow(e);
		}

	}

	@Override
	public RenderLayer getRenderLayer() {
		return RenderLayer.DEFAULT;
	}

	@Override
	public int quantityDropped(Random random) {
		return 0;
	}

	@Override
	public void harvestBlock(World worldIn, Player player, BlockPos pos, BlockState state, Entity entity) {
		player.addStat(Statistics.MINED[Block.getIdFromBlock(this)]);
		player.addExhaustion((float) 0.025);

		if (this.canHarvest() && HarvestTools.canHarvestWith(player)) {
			BlockEntity te;
			if ((te = this.getBlockEntity(state)) != null) {
				this.harvestBlockWithEntity(worldIn, pos, te);
			}
		} else {
			if (worldIn.pending.isEmpty()) {
				worldIn.removeBlock(pos);
			} else {
				this.harvestBlockInternal(worldIn, pos, state, HarvestTools.getFortune(player));
				BlockPos blockpos = pos.getPos();
				BlockState iblockstate = worldIn.getBlockState(blockpos);
				BlockMaterial material = iblockstate.getBlock().getMaterial();
				if (material.requiresTool() || material.isReplaceable()) {
					worldIn.setBlockState(pos, Blocks.AIR.getDefaultState());
				}
			}
		}
	}

	@Override
	public int getLightOpacity() {
		return 0;
	}

	/**
	 * Perform a random tick on a position.
	 * 
	 * @param worldIn World in which the tick occurred
	 * @param pos BlockPos of the tick
	 * @param state BlockState of the tick
	 * @param random Random number generator
	 */
	@Override
	public void randomTick(World worldIn, BlockPos pos, BlockState state, Random random) {
		if (worldIn.getLightFor(LightType.SKY, pos) > 11 - this.getLightThreshold()) {
			if (worldIn.pending.isEmpty()) {
				worldIn.removeBlock(pos);
			} else {
				this.harvestBlockInternal(worldIn, pos, worldIn.getBlockState(pos), 0);
				worldIn.setBlockState(pos, Blocks.DIRT.getDefaultState());
			}
		}
	}

	/**
	 * Rethrows any throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
		throw (T) t;
	}

}
