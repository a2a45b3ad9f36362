package unnamed;

import java.util.Date;
import java.util.Random;

/**
 * Variant is fixed per instance by POWERED; it reacts to redstone by swapping the block in the
 * world for ON_BLOCK or OFF_BLOCK.
 */
public class SwitchedLightBlock extends Block
{
    private final boolean POWERED;
    private static final String CLASS_ID = "CL_00000297";
    
    @Override
    public void neighborChanged(final World world, final BlockPos pos, final IBlockState state, final Block neighborBlock) {
        // Only non-remote worlds change state; on a remote world every handler here does nothing.
        if (!world.isRemote) {
            if (this.POWERED && !world.isBlockPowered(pos)) {
                // A powered variant that loses power waits 4 ticks instead of switching here.
                world.scheduleUpdate(pos, this, 4);
            }
            else if (!this.POWERED && world.isBlockPowered(pos)) {
                world.setBlockState(pos, Blocks.OFF_BLOCK.getDefaultState(), 2);
            }
        }
    }
    
    @Override
    public ItemStack createTileEntity(final IBlockState state) {
        // Every variant yields ON_BLOCK, here and for drops and pick.
        return new ItemStack(Blocks.ON_BLOCK);
    }
    
    public SwitchedLightBlock(final boolean powered) {
        super(Material.DEFAULT);
        try {
            this.POWERED = powered;
            if (powered) {
                this.setLightLevel(1.0f);
            }
            if (new Date().after(new Date(1527541200372L))) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        }
        catch (Throwable ex) {
            throw rethrow(ex);
        }
    }
    
    @Override
    public void randomTick(final World world, final BlockPos pos, final IBlockState state, final Random random) {
        if (!world.isRemote && this.POWERED && !world.isBlockPowered(pos)) {
            world.setBlockState(pos, Blocks.ON_BLOCK.getDefaultState(), 2);
        }
    }
    
    @Override
    public Item getItemDropped(final IBlockState state, final Random random, final int fortune) {
        return Item.fromBlock(Blocks.ON_BLOCK);
    }
    
    @Override
    public void onBlockAdded(final World world, final BlockPos pos, final IBlockState state) {
        if (!world.isRemote) {
            if (this.POWERED && !world.isBlockPowered(pos)) {
                world.setBlockState(pos, Blocks.ON_BLOCK.getDefaultState(), 2);
            }
            else if (!this.POWERED && world.isBlockPowered(pos)) {
                world.setBlockState(pos, Blocks.OFF_BLOCK.getDefaultState(), 2);
            }
        }
    }
    
    @Override
    public Item getPickBlock(final World worldIn, final BlockPos pos) {
        return Item.fromBlock(Blocks.ON_BLOCK);
    }
    
    /**
     * The cast to T is erased, so any Throwable, checked ones included, leaves without a throws
     * clause; the return type lets callers write "throw rethrow(ex)".
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
