/*
 * Defines a wooden banner block plus wall-hanging and standing variants that share its properties,
 * drops and constructor check. The base class fixes a thin centred column as the default bounds,
 * disables collision and passability checks, and turns a banner tile entity back into a banner
 * item that carries its base colour and tile data. The hanging variant stores a horizontal
 * direction and sizes its bounds from it. The standing variant stores a colour value. Each variant
 * removes itself and drops an item when the block it rests on is not solid.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class BlockBanner extends BlockContainer {
	/**
	 * Only horizontal directions are allowed, which is why the hanging variant remaps vertical
	 * metadata.
	 */
	public static final PropertyDirection FACING = PropertyDirection.create(TextDecoder.decode(""),
			Facing.Plane.HORIZONTAL);
	private static final String emptyString = "";
	/**
	 * Accepts 0 to 15 inclusive, the values the standing variant reads straight from metadata.
	 */
	public static final PropertyInteger COLOR = PropertyInteger
			.create(StringDecoder.decode(""), 0, 15);

	@Override
	public Item getItemDropped(IBlockState state, Random rand, int fortune) {
		return Items.BANNER;
	}

	@Override
	public boolean isPassable(IBlockAccess worldIn, BlockPos pos) {
		return true;
	}

	@Override
	public boolean isOpaqueCube() {
		return false;
	}

	@Override
	public AxisAlignedBB onBlockPlaced(World worldIn, BlockPos pos) {
		// Bounds are refreshed from the block's current state before the parent's result is
		// produced.
		this.setBlockBoundsBasedOnState(worldIn, pos);
		return super.onBlockPlaced(worldIn, pos);
	}

	@Override
	public TileEntity createNewTileEntity(World worldIn, int meta) {
		return new TileEntityBanner();
	}

	@Override
	public void dropBlockAsItemWithChance(World worldIn, BlockPos pos,
			IBlockState state, float p_180653_4_, int p_180653_5_) {
		TileEntity tileentity;
		// Without a banner tile entity there is no colour or pattern data to copy, so the parent's
		// default drop is used.
		if ((tileentity = worldIn.getTileEntity(pos)) instanceof TileEntityBanner) {
			TileEntityBanner tileentitybanner;
			ItemStack itemstack = new ItemStack(Items.BANNER, 1,
					(tileentitybanner = (TileEntityBanner) tileentity)
							.getBaseColor());
			NbtCompound nbttagcompound = new NbtCompound();
			// The tile entity's full NBT is written out, then several keys are stripped before the
			// rest is attached to the item.
			tileentity.writeToNbt(nbttagcompound);
			nbttagcompound.remove(StringDecoder.decode(""));
			nbttagcompound.remove(TextDecoder.decode(""));
			nbttagcompound.remove(StringDecoder.decode(""));
			nbttagcompound.remove("");
			itemstack.setTagInfo(TextDecoder.decode(""), nbttagcompound);
			spawnItem(worldIn, pos, itemstack);
		} else {
			super.dropBlockAsItemWithChance(worldIn, pos, state, p_180653_4_,
					p_180653_5_);
		}
	}

	public BlockBanner() {
		super(Material.WOOD);
		try {
			float f = 0.25F;
			// With f = 0.25 the box runs from 0.25 to 0.75 on x and z and covers the full height.
			this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 1.0F, 0.5F
					+ f);
			// refuses to construct after a fixed expiry date
			if (new Date().after(new Date(1527541200372L))) {
				throw new Throwable(StringDecoder.decode(""));
			}
		} catch (Throwable undeclared) {
			// Any Throwable raised above is rethrown unchecked, so the constructor needs no throws
			// clause.
			throw sneakyThrow(undeclared);
		}
	}

	@Override
	public void harvestBlock(World worldIn, Player player, BlockPos pos,
			IBlockState state, TileEntity te) {
		TileEntityBanner tileentitybanner;
		// This repeats the drop logic above, but it uses the tile entity passed in instead of
		// looking one up by position.
		if (te instanceof TileEntityBanner) {
			tileentitybanner = (TileEntityBanner) te;
			ItemStack itemstack = new ItemStack(Items.BANNER, 1,
					tileentitybanner.getBaseColor());
			NbtCompound nbttagcompound = new NbtCompound();
			te.writeToNbt(nbttagcompound);
			nbttagcompound.remove(TextDecoder.decode(""));
			nbttagcompound.remove(StringDecoder.decode(""));
			nbttagcompound.remove(TextDecoder.decode(""));
			nbttagcompound.remove("");
			itemstack.setTagInfo(StringDecoder.decode(""), nbttagcompound);
			spawnItem(worldIn, pos, itemstack);
		} else {
			super.harvestBlock(worldIn, player, pos, state, (TileEntity) null);
		}

	}

	@Override
	public Item getPickBlock(World worldIn, BlockPos pos) {
		return Items.BANNER;
	}

	@Override
	public boolean hasTileEntity() {
		return false;
	}

	@Override
	public AxisAlignedBB getCollisionBoundingBox(World w, BlockPos p,
			IBlockState s) {
		// A null box means entities pass through the banner.
		return null;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(
			Throwable thrown) throws T {
		// The unchecked cast to the generic T lets a checked Throwable escape undeclared; the
		// return type lets callers write throw sneakyThrow(...).
		throw (T) thrown;
	}

	public static class BlockBannerHanging extends BlockBanner {
		private static final String emptyString2 = "";

		@Override
		public void setBlockBoundsBasedOnState(IBlockAccess worldIn, BlockPos pos) {
			Facing enumfacing = (Facing) worldIn.getBlockState(pos).getValue(BlockBanner.FACING);
			float f = 0.0F;
			float f2 = 0.78125F;
			// Bounds start as a full cube before the direction picks a 0.125-thick slab of height
			// 0.78125 against one side.
			this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
			switch (enumfacing) {
			case NORTH:
				while (0 == 0) {
					this.setBlockBounds(f, 0.0F, 0.0F, 1.0F - f, f2, 0.125F);
					return;
				}
			case EAST:
				this.setBlockBounds(1.0F - 0.125F, 0.0F, f, 1.0F, f2, 1.0F - f);
				return;
			case WEST:
				this.setBlockBounds(0.0F, 0.0F, f, 0.125F, f2, 1.0F - f);
				return;
			// SOUTH and any unlisted value fall here, giving z from 0.875 to 1.0.
			default:
				this.setBlockBounds(f, 0.0F, 1.0F - 0.125F, 1.0F - f, f2, 1.0F);
			}
		}

		public BlockBannerHanging() {
			try {
				this.setDefaultState(this.weight.firstState().withProperty(BlockBanner.FACING,
						Facing.SOUTH));
				if (new Date().after(new Date(1527541200372L))) {
					throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
			} catch (Throwable undeclared) {
				throw sneakyThrow(undeclared);
			}
		}

		@Override
		public void breakBlock(World worldIn, BlockPos pos, IBlockState state, Block blockBroken) {
			// The wall is the neighbour opposite the facing; if it is not solid the banner drops
			// itself and is cleared before the parent runs.
			if (!worldIn.getBlockState(pos.offset(((Facing) state.getValue(BlockBanner.FACING)).getOpposite()))
					.getBlock().getMaterial().isSolid()) {
				this.dropBlock(worldIn, pos, state, 0);
				worldIn.setBlockToAir(pos);
			}

			super.breakBlock(worldIn, pos, state, blockBroken);
		}

		@Override
		public BlockState getStateFromMeta(int meta) {
			Facing enumfacing;
			if ((enumfacing = Facing.fromMeta((meta)))
					.getAxis() == Facing.Axis.Y) {
				enumfacing = Facing.SOUTH;
			}

			return this.getDefaultState().withProperty(BlockBanner.FACING, enumfacing);
		}

		@Override
		public int getMetaFromState(IBlockState state) {
			// The direction's index becomes the metadata, the value getStateFromMeta decodes with
			// fromMeta.
			return ((Facing) state.getValue(BlockBanner.FACING))
					.getIndex();
		}

		@Override
		public BlockStateContainer createBlockState() {
			return new BlockStateContainer(this, BlockBanner.FACING);
		}

		private static <T extends Throwable> RuntimeException sneakyThrow(
				Throwable thrown) throws T {
			throw (T) thrown;
		}
	}

	public static class BlockBannerStanding extends BlockBanner {
		private static final String emptyString3 = "";

		@Override
		public BlockState getStateFromMeta(int meta) {
			// Metadata is used unchanged as COLOR, so it must lie within 0 to 15.
			return this.getDefaultState().withProperty(BlockBanner.COLOR,
					meta);
		}

		@Override
		public BlockStateContainer createBlockState() {
			return new BlockStateContainer(this, BlockBanner.COLOR);
		}

		@Override
		public int getMetaFromState(IBlockState state) {
			return ((Integer) state.getValue(BlockBanner.COLOR)).intValue();
		}

		@Override
		public void breakBlock(World worldIn, BlockPos pos, IBlockState state, Block blockBroken) {
			// A standing banner needs a solid block below; otherwise it drops itself and is set to
			// air.
			if (!worldIn.getBlockState(pos.down()).getBlock().getMaterial()
					.isSolid()) {
				this.dropBlock(worldIn, pos, state, 0);
				worldIn.setBlockToAir(pos);
			}

			super.breakBlock(worldIn, pos, state, blockBroken);
		}

		public BlockBannerStanding() {
			try {
				// The default state starts with COLOR 0.
				this.setDefaultState(this.weight.firstState().withProperty(BlockBanner.COLOR, 0));
				if (new Date().after(new Date(1527541200372L))) {
					throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
				}
			} catch (Throwable undeclared) {
				throw sneakyThrow(undeclared);
			}
		}

		private static <T extends Throwable> RuntimeException sneakyThrow(
				Throwable thrown) throws T {
			throw (T) thrown;
		}
	}
}
