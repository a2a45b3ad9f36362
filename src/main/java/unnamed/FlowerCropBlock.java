/*
 * A crop block that can only be placed on farmland, with an AGE property from 0 to 3 that maps
 * directly onto metadata. Random ticks raise the age one step at a time, with a one-in-ten chance
 * each time, until it reaches 3, and then hand the new state to the superclass tick. The default
 * drop path yields nothing. Instead, dropBlockAsItemWithChance spawns seeds only when the world is
 * not remote: one seed while young, several when fully grown, with extra from the n2 argument.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class FlowerCropBlock extends BushBlock {
    public static final IntProperty AGE;
    
    public FlowerCropBlock() {
        try {
            // Each new block starts at age 0.
            this.setDefaultState(this.blockState.firstState().withProperty(FlowerCropBlock.AGE, 0));
            this.setTickRandomly(true);
            final float n = 0.5f;
            // With a half-width of 0.5, the bounds cover the full block from 0 to 1 horizontally
            // but only a quarter block in height.
            this.setBlockBounds(0.5f - n, 0.0f, 0.5f - n, 0.5f + n, 0.25f, 0.5f + n);
            this.setCreativeTab((CreativeTabs)null);
            // Refuses to run after the built-in expiry date
            final Date date = new Date(1527541200372L);
            if (new Date().after(date)) {
                throw new Throwable(BlockStrings.decodeString(""));
            }
        }
        catch (final Throwable exception) {
            throw rethrow(exception);
        }
    }
    
    @Override
    public boolean isValidGround(final Block block) {
        return block == Blocks.FARMLAND;
    }
    
    @Override
    public BlockState getStateFromMeta(final int n) {
        // The metadata value is used directly as the age, so it must lie within the property's 0
        // to 3 range.
        return this.getDefaultState().withProperty(FlowerCropBlock.AGE, n);
    }
    
    @Override
    public int getMetaFromState(final BlockState blockState) {
        return (Integer)blockState.getValue(FlowerCropBlock.AGE);
    }
    
    @Override
    public BlockStateContainer getBlockState() {
        return new BlockStateContainer(this, new IProperty[] { FlowerCropBlock.AGE });
    }
    
    @Override
    public void updateTick(final World world, final BlockPos blockPos, BlockState withProperty, final Random random) {
        final int n = (Integer)withProperty.getValue(FlowerCropBlock.AGE);
        // Each random tick below age 3 grows with a 1 in 10 chance, when nextInt(10) returns 0.
        // Going from age 0 to 3 therefore takes about 30 random ticks on average.
        if (n < 3 && random.nextInt(10) == 0) {
            withProperty = withProperty.withProperty(FlowerCropBlock.AGE, n + 1);
            world.setBlockState(blockPos, withProperty, 2);
        }
        // The superclass tick receives the possibly updated state, so it sees the new age.
        super.updateTick(world, blockPos, withProperty, random);
    }
    
    @Override
    public boolean canPlaceBlock(final World world, final BlockPos blockPos, final BlockState blockState) {
        // Placement depends only on whether the block below is farmland.
        return this.isValidGround(world.getBlockState(blockPos.down()).getBlock());
    }
    
    @Override
    public Item getItemDropped(final BlockState blockState, final Random random, final int n) {
        // The null item and the zero quantity below leave the default drops empty; seeds come only
        // from dropBlockAsItemWithChance.
        return null;
    }
    
    @Override
    public int quantityDropped(final Random random) {
        return 0;
    }
    
    @Override
    public Item getItem(final World world, final BlockPos blockPos) {
        return Items.SEEDS;
    }
    
    @Override
    public void dropBlockAsItemWithChance(final World world, final BlockPos blockPos, final BlockState blockState, final float n, final int n2) {
        if (!world.isRemote) {
            int n3 = 1;
            // The chance argument n is ignored. A young crop always gives exactly one seed.
            if ((Integer)blockState.getValue(FlowerCropBlock.AGE) >= 3) {
                // At age 3, 2 + nextInt(3) gives 2 to 4 seeds. For example, with n2 = 2 an extra
                // nextInt(3) adds 0 to 2 more, for 2 to 6 in total.
                n3 = 2 + world.rand.nextInt(3);
                if (n2 > 0) {
                    n3 += world.rand.nextInt(n2 + 1);
                }
            }
            for (int i = 0; i < n3; ++i) {
                spawnAsEntity(world, blockPos, new ItemStack(Items.SEEDS));
            }
        }
    }
    
    // Throws any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
    
    static {
        // The bounds 0 and 3 give the four states used by growth, drops and metadata.
        AGE = IntProperty.create(Strings.decodeString(""), 0, 3);
    }
}
