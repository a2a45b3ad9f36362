/*
 * Item form of a layered block: used on a block of its own kind, it adds one layer instead of
 * placing a new block, and otherwise leaves placement to the parent item. The constructor marks
 * the item as having subtypes, starting at metadata 0, and fails once the current time is past a
 * fixed instant.
 */
package unnamed;

import java.util.Date;

public class BlockItemPlacer extends ItemBase {

    private static final String EMPTY = "";

    public BlockItemPlacer(Block block) {
        super(block);
        try {
            this.setMetaData(0);
            this.setHasSubtypes(true);
            // Stops working after a fixed date
            Date expiry = new Date(1527541200372L);
            // Past that instant the Throwable is caught just below and rethrown, so the item can't
            // be constructed.
            if (new Date().after(expiry)) {
                throw new Throwable("aaaaaaaaaaaaaaaaaaaaaa");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public int getMetadata(int damage) {
        // Damage passes through unchanged, so damage 3 gives metadata 3.
        return damage;
    }

    @Override
    public boolean onItemUse(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
        if (stack.stackSize == 0) return false;

        if (!player.canPlace(pos, facing, stack)) return false;

        IBlockState state = world.getBlockState(pos);
        Block block = state.getBlock();

        // Clicking the side of some other block checks the neighbour on that face, so a layer
        // block beside the clicked one can still grow.
        if (block != this.block && facing != EnumFacing.UP) {
            pos = pos.offset(facing);
            state = world.getBlockState(pos);
            block = state.getBlock();
        }

        if (block == this.block) {
            int current = state.getValue(BlockStates.LAYERS);
            // Layers cap at 8: a value of 7 becomes 8, while 8 skips growth and falls through to
            // normal placement.
            if (current <= 7) {
                IBlockState nextState = state.withProperty(BlockStates.LAYERS, current + 1);
                // Grows only if no entity overlaps the taller box and the state change succeeds.
                if (world.checkNoEntityCollision(this.block.getBoundingBox(world, pos, nextState)) && world.setBlockState(pos, nextState, 2)) {
                    // Volume is averaged with 1, so 0.6 becomes 0.8; pitch is lowered to 80%.
                    world.playSound(pos.getX() + 0.5f, pos.getY() + 0.5f, pos.getZ() + 0.5f, this.block.broadcaster.getPlaceSound(), (this.block.broadcaster.getVolume() + 1.0f) / 2.0f, this.block.broadcaster.getPitch() * 0.8f);
                    // An item is used up only when a layer was actually added.
                    --stack.stackSize;
                    return true;
                }
            }
        }

        return super.onItemUse(stack, player, world, pos, facing, hitX, hitY, hitZ);
    }

    /**
     * Lets any Throwable, checked or not, leave a caller that declares none.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
