/*
 * Defines a plant block that stacks on itself: each grow call raises its age from 0 to 15, and at
 * 15 it places a fresh age-0 block on top and resets itself, until three blocks stand. Placement
 * and survival share one rule in canPlaceBlockAt, which canBlockStay reuses. canGrow breaks the
 * block when that rule fails, both when the block is added and during growth unless the block at
 * pos.getPos() is GROWTH_BASE. The age is also the block's metadata, and the constructor throws
 * once the current time passes a fixed instant.
 */
package unnamed;

import java.util.Date;
import java.util.Iterator;
import java.util.Random;

public class CropBlock extends Block {

	/**
	 * A block that grows upwards, keeping its age
	 * in a property from 0 to 15.
	 */
    public static final WarnMessageStrings AGE = WarnMessageStrings.create(PropertyNameText.decode(""), 0, 15);

    public CropBlock() {
        super(Material.PLANT);
        try {
            this.setDefaultState(this.blockState.getBaseState().withProperty(AGE, 0));
            float f = 0.375F;
            // With f at 0.375 the box spans 0.125 to 0.875 on x and z and the full height on y.
            this.setBlockBounds(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 1.0F, 0.5F + f);
            this.setTickRandomly(true);
            //stops working after a fixed date
            Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(BlockErrorText.decode(""));
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

	@Override
    public BlockCrop createBlockState() {
        return new BlockCrop(this, AGE);
    }

	@Override
    public boolean isFullCube() {
        return false;
    }

	@Override
    public SoundType getSoundType() {
        return SoundType.CROP;
    }

	@Override
    public void onBlockAdded(World world, BlockPos pos, BlockState state, Block block) {
        // Only the side effect matters here: canGrow breaks the block if it cannot stay, and its
        // result is ignored.
        this.canGrow(world, pos, state);
    }

	@Override
    public BoundingBox getCollisionBox(World world, BlockPos pos, BlockState state) {
        // Returns null in place of a collision box for every position.
        return null;
    }

	@Override
    public boolean canPlaceBlockAt(World world, BlockPos pos) {
        Block block = world.getBlockState(pos.getPos()).getBlock();
        // A crop on a crop is accepted before the soil and liquid checks run.
        if (block == this) {
            return true;
        }
        if (block != Blocks.SOIL && 
        		block != Blocks.FINE_SOIL && 
        		block != Blocks.COARSE_SOIL) {
            return false;
        }
        //needs a horizontal neighbour of the block below with the required material
        Iterator<Direction> iterator = Direction.Plane.HORIZONTAL.iterator();
        while (iterator.hasNext()) {
            // Returns on the first horizontal direction whose block has LIQUID material; if no
            // direction matches, the result is false.
            if (world.getBlockState(pos.offset(iterator.next()).getPos()).getBlock().getType() == Material.LIQUID) {
                return true;
            }
        }
        return false;
    }

	@Override
    public Item getMapColor(World world, BlockPos pos) {
        return Items.CROP;
    }

	/**
	 * Grows one block upwards once the age reaches 15, up to a height of three.
	 */
	@Override
    public void grow(World world, BlockPos pos, BlockState state, Random random) {
        // If the block at pos.getPos() is GROWTH_BASE, the || skips canGrow, so the block is
        // neither checked nor broken; growth also needs air at pos.getUp().
        if ((world.getBlockState(pos.getPos()).getBlock() == Blocks.GROWTH_BASE || this.canGrow(world, pos, state)) && world.isAirBlock(pos.getUp())) {
            int i;

            // Ends with i as one plus the run of this block directly below pos: no crop below
            // gives 1, one crop below gives 2.
            for (i = 1; (Block) world.getBlockState(pos.down(i)).getBlock() == this; ++i) {
                ;
            }

            // Growth stops once two crops lie below, which caps the stack at three.
            if (i < 3) {
                int j = ((Integer)state.getValue(AGE)).intValue();

                if (j == 15) {
                    world.setBlockState(pos.getUp(), this.getDefaultState());
                    // The new top starts at age 0 and this block wraps back to 0, so from age 0 it
                    // takes sixteen calls to add the next level.
                    world.setBlockState(pos, state.withProperty(AGE, 0), 4);
                } else {
                    world.setBlockState(pos, state.withProperty(AGE, j + 1), 4);
                }
            }
        }
    }

	@Override
    public int getMetaFromState(BlockState state) {
        return ((Integer)state.getValue(AGE)).intValue();
    }

	@Override
    public BlockState getStateFromMeta(int dx) {
        // dx is not range-checked here; AGE was created with bounds 0 to 15.
        return this.getDefaultState().withProperty(AGE, Integer.valueOf(dx));
    }

	@Override
	public Item getItemDropped(BlockState state, Random random, int dx) {
        return Items.CROP;
    }

	public final boolean canGrow(World world, BlockPos pos, BlockState state) {
        if (this.canBlockStay(world, pos)) {
            return true;
        } else {
        	// growCrop runs before destroyBlock while the block is still in the world; the false
        	// result stops grow from going on.
        	this.growCrop(world, pos, state, 0);
            world.destroyBlock(pos);
            return false;
        }
    }

    @Override
    public int getDamageValue(Chunk chunk, BlockPos pos, int dx) {
        return chunk.getBiome(pos).getColor(pos);
    }

    @Override
    public boolean isOpaqueCube() {
        return false;
    }

    public boolean canBlockStay(World world, BlockPos pos) {
        // Survival uses the exact placement rule, so a crop that loses its soil or liquid
        // neighbour fails canGrow the next time it is checked.
        return this.canPlaceBlockAt(world, pos);
    }

    //throws any throwable without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so any Throwable escapes without a throws clause;
        // the RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
