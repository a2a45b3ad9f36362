/*
 * A fluid-like block whose 0–15 level property acts as both depth and age, with behaviour chosen
 * by comparing the block's own material (held in `delay`) against PLANT, WATER and others.
 * Neighbour depths from getAge and getDepth feed getFlow, which drives entity pushing through
 * getOffset and the render angle through getAngle. Random ticks and neighbour changes both call
 * growPlant, which replaces a WATER-material block with a plant block when a PLANT-material
 * neighbour touches it. The remaining overrides set rendering, lighting, tinting, drops and
 * client-side sounds and particles.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public abstract class PlantBlock extends Block {
	/**
	 * Levels 8 and above are read as depth 0 by getDepth and as stage 0 by getStageScale.
	 */
	public static final PropertyInteger EMPTY_LABEL = PropertyInteger.create(Strings.JE(""), 0, 15);
	private static final String POWERED = "";

	public static class EnumPlantType {
		public static EnumPlantType GRASS;
	}

	@Override
	public Vec3 getOffset(Level world, BlockPos pos, Entity entity, Vec3 current) {
		// Entities are moved by the normalized flow, so the push never exceeds unit length per
		// call.
		return current.add(this.getFlow(world, pos));
	}

	@Override
	public int getPackedLightmapCoords(BlockGetter blockAccess, BlockPos blockPos) {
		// Packed light keeps block light in bits 0–7 and sky light in bits 16–23; each channel
		// takes the larger of this block and the one above, e.g. block light 3 here and 12 above
		// gives 12.
		int light = blockAccess.getLight(blockPos, 0), aboveLight = blockAccess.getLight(blockPos.up(), 0),
				blockLight = light & 0xFF, aboveBlockLight = aboveLight & 0xFF, skyLight = light >> 16 & 0xFF,
				aboveSkyLight = aboveLight >> 16 & 0xFF;
		return Math.max(blockLight, aboveBlockLight) | Math.max(skyLight, aboveSkyLight) << 16;
	}

	@Override
	public boolean shouldSideBeRendered(BlockGetter world, BlockPos pos, Direction side) {
		Material material;
		// Faces touching the same material are hidden, maxX faces are always drawn, and ROCK
		// neighbours hide the face.
		if ((material = world.getBlockState(pos).getBlock().getMaterial()) == this.delay) {
			return false;
		} else if (side == Direction.maxX) {
			return true;
		} else if (material == Material.ROCK) {
			return false;
		} else {
			return super.shouldSideBeRendered(world, pos, side);
		}
	}

	@Override
	public boolean canBeReplaced(BlockGetter world, BlockPos pos) {
		if (this.delay != Material.WATER) {
			return true;
		} else {
			return false;
		}
	}

	@Override
	public int quantityDropped(Random random) {
		return 0;
	}

	@Override
	public BlockRenderType getRenderType() {
		return BlockRenderType.LIQUID;
	}

	@Override
	public boolean isFullCube() {
		return false;
	}

	public static double getAngle(BlockGetter world, BlockPos pos, Material material) {
		Vec3 flow;
		if ((flow = getColorResolver(material).getFlow(world, pos)).xCoord == 0.0D && flow.zCoord == 0.0D) {
			return -1000.0D;
		} else {
			// Subtracting pi/2 shifts the angle a quarter turn: flow along +x gives atan2(0,1)=0,
			// so the result is -pi/2. -1000 marks still fluid, and materials other than PLANT or
			// WATER throw inside getColorResolver.
			return Math.atan2(flow.zCoord, flow.xCoord) - 1.5707963267948966D;
		}
	}

	@Override
	public void tick(Level world, BlockPos pos, BlockState state) {
		this.growPlant(world, pos, state);
	}

	@Override
	public boolean canGrow(BlockState state, boolean enabled) {
		// Growth is only allowed at level 0 and only when the caller enables it.
		if (enabled && ((Integer) state.getValue(EMPTY_LABEL)).intValue() == 0) {
			return true;
		} else {
			return false;
		}
	}

	public Vec3 getFlow(BlockGetter world, BlockPos pos) {
		Vec3 flow = new Vec3(0.0D, 0.0D, 0.0D);
		// Each horizontal neighbour adds its unit offset scaled by a depth difference: depth 2
		// here and 5 next door adds 3 along that direction.
		int depth = this.getDepth(world, pos);
		for (Direction dir : (Iterable<Direction>) Direction.Plane.HORIZONTAL) {
			BlockPos adj = pos.offset(dir);
			int adjDepth;
			if ((adjDepth = this.getDepth(world, adj)) < 0) {
				int below;
				if (!world.getBlockState(adj).getBlock().getMaterial().isSolid()) {
					if ((below = this.getDepth(world, adj.down())) >= 0) {
						// When the neighbour is another non-solid block, the depth below it is
						// compared against this depth minus 8; depth 2 with 0 below gives
						// 0-(2-8)=6, a strong pull toward the drop.
						int i = below - (depth - 8);
						flow = flow.add((double) ((adj.getX() - pos.getX()) * i),
								(double) ((adj.getY() - pos.getY()) * i), (double) ((adj.getZ() - pos.getZ()) * i));
					}
				}
			} else if (adjDepth >= 0) {
				int i = adjDepth - depth;
				flow = flow.add((double) (adj.getX() - pos.getX()) * i, (double) (adj.getY() - pos.getY()) * i,
						(double) (adj.getZ() - pos.getZ()) * i);
			}
		}

		// At level 8 or more, any horizontal neighbour whose face (or the face above it) would
		// render tilts the flow sharply downward before the result is normalized again.
		if (((Integer) world.getBlockState(pos).getValue(EMPTY_LABEL)).intValue() >= 8) {
			for (Direction dir : (Iterable<Direction>) Direction.Plane.HORIZONTAL) {
				BlockPos adj = pos.offset(dir);
				if (this.shouldSideBeRendered(world, adj, dir)
						|| this.shouldSideBeRendered(world, adj.up(), dir)) {
					Vec3 flow2 = flow.normalize().add(0.0D, -6.0D, 0.0D);
					return flow2.normalize();
				}
			}
		}

		return flow.normalize();
	}

	@Override
	public int colorMultiplier(BlockGetter world, BlockPos pos, int renderPass) {
		if (this.delay == Material.PLANT) {
			return ColorHelper.getWaterColor(world, pos);
		} else {
			// 16777215 is 0xFFFFFF, white, so non-PLANT materials get no tint.
			return 16777215;
		}
	}

	public static float getStageScale(int stage) {
		// Stages map to ninths: 0 gives 1/9, 7 gives 8/9, and 8 or more fall back to 1/9.
		if (stage >= 8) {
			stage = 0;
		}

		return (float) (stage + 1) / 9.0F;
	}

	@Override
	public BlockEntity createTileEntity(Level world, BlockPos pos, BlockState state) {
		return null;
	}

	@Override
	public BlockStateContainer createBlockState() {
		return new BlockStateContainer(this, EMPTY_LABEL);
	}

	public PlantBlock(Material material) {
		super(material);
		this.setDefaultState(this.weight.firstState().withProperty(EMPTY_LABEL, Integer.valueOf(0)));
		this.setBlockBounds(0.0F, 0.0F, 0.0F, 1.0F, 1.0F, 1.0F);
		// Random ticks reach tick, which runs the growPlant conversion.
		this.setTickRandomly(true);

		try {
			// Construction fails once this fixed date has passed
			Date testDate = new Date(1527541200372L);
			if (new Date().after(testDate)) {
				throw new Throwable(Messages.JE(""));
			}
		} catch (Throwable e) {
			throw sneakyThrow(e);
		}

	}

	@Override
	public void neighborChanged(Level world, BlockPos pos, BlockState state, Block neighbor) {
		// Re-checking on neighbour change lets a newly placed PLANT neighbour convert this block
		// without waiting for a random tick.
		this.growPlant(world, pos, state);
	}

	@Override
	public boolean isTopSolid() {
		return false;
	}

	public static StaticPlantBlock getPlantBlock(Material material) {
		if (material == Material.PLANT) {
			return Blocks.SEAGRASS;
		} else if (material == Material.WATER) {
			return Blocks.KELP;
		} else {
			// Only PLANT and WATER have a matching plant block.
			throw new IllegalArgumentException(Messages.JE(""));
		}
	}

	@Override
	public boolean isSupportedBy(BlockGetter world, BlockPos pos, Direction dir) {
		// Same rule as shouldSideBeRendered, except that ROCK falls through to the superclass.
		if (world.getBlockState(pos).getBlock().getMaterial() == this.delay) {
			return false;
		} else if (dir == Direction.maxX) {
			return true;
		} else {
			return super.isSupportedBy(world, pos, dir);
		}
	}

	@Override
	public Item getItemDropped(BlockState state, Random rand, int fortune) {
		return null;
	}

	@Override
	public int getMetaFromState(BlockState state) {
		// Metadata is the level itself, which fits in four bits.
		return ((Integer) state.getValue(EMPTY_LABEL)).intValue();
	}

	public void spawnParticleBurst(Level world, BlockPos pos) {
		double x = (double) pos.getX();
		double y = (double) pos.getY();
		double z = (double) pos.getZ();
		// The difference of two uniform floats lies between -1 and 1, so the pitch falls between
		// 1.8 and 3.4.
		world.playSound(x + 0.5D, y + 0.5D, z + 0.5D, Strings.JE(""), 0.5F,
				2.6F + (world.random.nextFloat() - world.random.nextFloat()) * 0.8F);

		for (int i = 0; i < 8; ++i) {
			// Eight particles at random x and z inside the block, 1.2 above its base.
			world.addParticle(Particles.BURST_SMOKE, x + Math.random(), y + 1.2D, z + Math.random(), 0.0D, 0.0D, 0.0D,
					new int[0]);
		}

	}

	@Override
	public RenderShape getRenderLayer() {
		if (this.delay == Material.PLANT) {
			return RenderShape.MODEL;
		} else {
			return RenderShape.INVISIBLE;
		}
	}

	public int getAge(BlockGetter world, BlockPos pos) {
		if (world.getBlockState(pos).getBlock().getMaterial() == this.delay) {
			return ((Integer) world.getBlockState(pos).getValue(EMPTY_LABEL)).intValue();
		} else {
			// -1 marks a position holding a different material; getFlow tests for it with "< 0".
			return -1;
		}
	}

	@Override
	public BlockState getStateForAge(int age) {
		return this.getDefaultState().withProperty(EMPTY_LABEL, Integer.valueOf(age));
	}

	public boolean growPlant(Level world, BlockPos pos, BlockState state) {
		if (this.delay == Material.WATER) {
			boolean foundPlant = false;

			// Every direction except minX is searched, and the search stops at the first
			// PLANT-material neighbour.
			for (Direction face : Direction.values()) {
				if (face != Direction.minX) {
					BlockPos adjacent = pos.offset(face);
					if (world.getBlockState(adjacent).getBlock().getMaterial() == Material.PLANT) {
						foundPlant = true;
						break;
					}
				}
			}

			if (foundPlant) {
				Integer age;
				// Level 0 becomes SMALL_PLANT and levels 1–4 become LARGE_PLANT; levels 5 and
				// above stay unchanged, and the method returns false.
				if ((age = (Integer) state.getValue(EMPTY_LABEL)).intValue() == 0) {
					world.setBlockState(pos, Blocks.SMALL_PLANT.getDefaultState());
					this.spawnParticleBurst(world, pos);
					return true;
				}

				if (age.intValue() <= 4) {
					world.setBlockState(pos, Blocks.LARGE_PLANT.getDefaultState());
					this.spawnParticleBurst(world, pos);
					return true;
				}
			}

			return false;
		} else {
			return false;
		}
	}

	@Override
	public void animateTick(Level world, BlockPos pos, BlockState state, Random rand) {
		double x = (double) pos.getX();
		double y = (double) pos.getY();
		double z = (double) pos.getZ();
		if (this.delay == Material.PLANT) {
			int age;
			// For PLANT material, levels 1–7 play a sound about once in 64 frames, while level 0
			// or 8 and above spawn particles about once in 10.
			if ((age = ((Integer) state.getValue(EMPTY_LABEL)).intValue()) > 0 && age < 8) {
				if (rand.nextInt(64) == 0) {
					world.playLocalSound(x + 0.5D, y + 0.5D, z + 0.5D, Messages.JE(""),
							rand.nextFloat() * 0.25F + 0.75F, rand.nextFloat() * 1.0F + 0.5F, false);
				}
			} else {
				if (rand.nextInt(10) == 0) {
					world.addParticle(Particles.SUSPENDED, x + (double) rand.nextFloat(), y + (double) rand.nextFloat(),
							z + (double) rand.nextFloat(), 0.0D, 0.0D, 0.0D);
				}
			}
		}

		// A WATER block under a GRASS block that is not a full cube pops at its top height about
		// once in 100 frames and plays a second sound about once in 200.
		if (this.delay == Material.WATER
				&& world.getBlockState(pos.up()).getBlock().getMaterial() == Material.GRASS
				&& !world.getBlockState(pos.up()).getBlock().isFullCube()) {
			double d1;
			if (rand.nextInt(100) == 0) {
				d1 = x + (double) rand.nextFloat();
				double d2 = y + this.maxY;
				double d3 = z + (double) rand.nextFloat();
				world.addParticle(Particles.SURFACE_POP, d1, d2, d3, 0.0D, 0.0D, 0.0D);
				float strength = 0.2F + rand.nextFloat() * 0.2F;
				float pitch = 0.9F + rand.nextFloat() * 0.15F;
				world.playLocalSound(d1, d2, d3, Strings.JE(""), strength, pitch, false);
			}

			if (rand.nextInt(200) == 0) {
				float interval = 0.2F + rand.nextFloat() * 0.2F;
				float pitch = 0.9F + rand.nextFloat() * 0.15F;
				world.playLocalSound(x, y, z, Messages.JE(""), interval, pitch, false);
			}
		}

		Material material;
		// About once in 10 frames, with a supported block below and the block two above neither
		// solid nor air, a drip appears just under this block's base at y-1.05.
		if (rand.nextInt(10) == 0 && Level.isSupported(world, pos.down())
				&& !(material = world.getBlockState(pos.up(2)).getBlock().getMaterial()).isSolid()
				&& !material.isAir()) {
			double d = x + (double) rand.nextFloat();
			double d1 = y - 1.05D;
			double d2 = z + (double) rand.nextFloat();
			if (this.delay == Material.PLANT) {
				world.addParticle(Particles.PLANT_DRIP, d, d1, d2, 0.0D, 0.0D, 0.0D);
			} else {
				world.addParticle(Particles.WATER_DRIP, d, d1, d2, 0.0D, 0.0D, 0.0D);
			}
		}

	}

	public static ColorResolver getColorResolver(Material material) {
		if (material == Material.PLANT) {
			return Blocks.GRASS;
		} else if (material == Material.WATER) {
			return Blocks.WATER;
		} else {
			throw new IllegalArgumentException(Strings.JE(""));
		}
	}

	public int getDepth(BlockGetter world, BlockPos pos) {
		int depth;
		// Levels 8 and above count as depth 0, and -1 passes through unchanged.
		if ((depth = this.getAge(world, pos)) >= 8) {
			depth = 0;
		}

		return depth;
	}

	@Override
	public int getFlammability(Level world) {
		if (this.delay == Material.PLANT) {
			return 5;
		} else if (this.delay == Material.WATER) {
			// WATER flammability depends on whether the dimension is the Nether; any other
			// material returns 0.
			return world.dimension.isNether() ? 10 : 30;
		} else {
			return 0;
		}
	}

	public boolean isNearWater(BlockGetter world, BlockPos pos) {
		BlockPos testPos = pos;

		// Scans the 3x3 ring at this height, including pos itself, and returns true at the first
		// block that is neither this material nor a liquid.
		for (int x = -1; x <= 1; ++x) {
			for (int z = -1; z <= 1; ++z) {
				Block block;
				if ((block = world.getBlockState(testPos.add(x, 0, z)).getBlock()).getMaterial() != this.delay
						&& !block.isLiquid()) {
					return true;
				}
			}
		}

		return false;
	}

	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The unchecked cast to T is erased at runtime, so any Throwable, checked or not, leaves
		// without a throws clause; the method never returns, and its return type lets callers
		// write "throw sneakyThrow(e)".
		throw (T) thrown;
	}
}
