/*
 * Defines a 16-colour, carpet-material block whose only state property is a dye colour, stored
 * directly as block metadata. Its collision box is always 1/16 of a block high. The block is
 * allowed only where the position below is not air: placement checks this, and harvesting an
 * unsupported block drops it as an item and clears the position.
 */
package unnamed;

import java.util.Date;
import java.util.List;

public class ColoredBlock extends Block {
	private static final String EMPTY = "";
	/**
	 * The single state property, from which metadata, the item damage value and the default state
	 * all derive; the default state is WHITE.
	 */
	public static final PropertyEnum EMPTY_LABEL = PropertyEnum.create("color", EnumDyeColor.class);

	@Override
	public boolean canRenderInLayer(IBlockAccess IBlockAccess, BlockPos blockPos, BlockRenderLayer blockRenderLayer) {
		// The solid layer is always accepted, and any other layer is left to the parent class's
		// decision.
		if (blockRenderLayer == BlockRenderLayer.SOLID)
			return true;
		return super.canRenderInLayer(IBlockAccess, blockPos, blockRenderLayer);
	}

	@Override
	public BlockState getStateFromMeta(int meta) {
		// The metadata becomes the colour, so meta 0 to 15 maps one-to-one to the 16 stacks that
		// getSubBlocks lists.
		return this.getDefaultState().withProperty(EMPTY_LABEL, EnumDyeColor.fromMetadata(meta));
	}

	public void setLayerBounds(int layers) {
		// always a single layer, whatever is passed in
		layers = 0;
		// With layers forced to 0, the height is (0 + 1) * 1 / 16 = 0.0625, the same value the
		// constructor sets directly.
		this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, (float) (layers + 1) * 1 / 16.0F, 1.0F);
	}

	@Override
	public BlockStateContainer createBlockState() {
		return new BlockStateContainer(this, EMPTY_LABEL);
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public boolean isFullCube() {
		return false;
	}

	public ColoredBlock() {
		super(Material.CARPET);
		try {
			this.setDefaultState(this.blocks.getBaseState().withProperty(EMPTY_LABEL, EnumDyeColor.WHITE));
			this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
			this.setFullBlock(true);
			this.setCreativeTab(CreativeTabs.DECORATIONS);
			this.setLayerBounds(0);
			// refuses to work after the built-in expiry date
			Date expiry = new Date(1527541200372L);
			Date now = new Date();
			if (now.after(expiry)) {
				throw new Throwable(NbtTag.xorDecode(EMPTY));
			}
		} catch (Throwable thrown) {
			// The rethrow helper lets any Throwable, including a checked one, escape the
			// constructor without a throws clause.
			throw rethrow(thrown);
		}
	}

	@Override
	public void setBlockBoundsBasedOnState() {
		this.setLayerBounds(0);
	}

	@Override
	public void onNeighborBlockChange(IBlockAccess blockAccess, BlockPos pos) {
		this.setLayerBounds(0);
	}

	@Override
	public int getMetaFromState(IBlockState state) {
		return ((EnumDyeColor) state.getValue(EMPTY_LABEL)).getMetadata();
	}

	@Override
	public void harvestBlock(World world, BlockPos pos, IBlockState state, Block block) {
		// The result of tryHarvest is discarded; any side effect happens inside that call.
		this.tryHarvest(world, pos, state);
	}

	@Override
	public void getSubBlocks(Item item, CreativeTabs tab, List list) {
		for (int i = 0; i < 16; ++i) {
			list.add(new ItemStack(item, 1, i));
		}

	}

	private boolean tryHarvest(World world, BlockPos pos, IBlockState state) {
		// A block without support is dropped as an item and replaced with air, and false is
		// returned; a supported block is left untouched.
		if (!this.canHarvestAt(world, pos)) {
			this.dropBlockAsItem(world, pos, state, 0);
			world.setBlockToAir(pos);
			return false;
		} else {
			return true;
		}
	}

	@Override
	public boolean canPlaceBlockAt(World world, BlockPos pos) {
		// Both the parent's placement rule and the not-air-below rule must hold.
		return super.canPlaceBlockAt(world, pos) && this.canHarvestAt(world, pos);
	}

	private boolean canHarvestAt(World world, BlockPos pos) {
		return !world.isAirBlock(pos.down());
	}

	@Override
	public int getDamageValue(IBlockState state) {
		return ((EnumDyeColor) state.getValue(EMPTY_LABEL)).getMetadata();
	}

	/**
	 * Because of erasure, the cast to T is never checked, so the original Throwable propagates
	 * unchanged; the RuntimeException return type lets callers write "throw rethrow(x)" so the
	 * compiler treats that path as ending.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
