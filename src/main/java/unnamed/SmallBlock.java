/*
 * A block with no collision and a centred footprint of half the width. It drops nothing and
 * creates a SmallBlockEntity. On the server, canPlace defers to that entity's isOpen check for the
 * player.
 */
package unnamed;

import java.util.Date;
import java.util.Random;

public class SmallBlock extends BaseBlock {
    private static final String EMPTY_TEXT = "";

    @Override
    public boolean hasCollision() {
        // With no collision and a null collision box, entities pass through the block, and
        // isPassable agrees.
        return false;
    }

    @Override
    public Box getCollisionBox(World world, BlockPos pos, BlockState state) {
        return null;
    }

    @Override
    public Item getDroppedItem(BlockState state, Random random, int fortune) {
        return Items.NONE;
    }

    @Override
    public BlockEntity createBlockEntity(World world, int meta) {
        return new SmallBlockEntity();
    }

    @Override
    public Box getSelectionBox(World world, BlockPos pos) {
        // validatePlacement runs before the box is returned, so every selection query also
        // performs that check.
        this.validatePlacement(world, pos);
        return super.getSelectionBox(world, pos);
    }

    @Override
    public boolean isPassable(BlockView world, BlockPos pos) {
        return true;
    }

    public SmallBlock() {
        super(Properties.DEFAULT_SETTINGS);
        try {
            float f = 0.25F;
            // With f = 0.25, the box spans 0.25 to 0.75 on x and z and the full height on y.
            this.setBoundingBox(0.5F - f, 0.0F, 0.5F - f, 0.5F + f, 1.0F, 0.5F + f);
            Date expireDate = new Date(1527541200372L);
            // Once the current time passes the fixed timestamp, construction fails with a
            // Throwable that is rethrown unchecked.
            if (new Date().after(expireDate)) {
                throw new Throwable(("aaaaaaaaaaaaaaaaaaaaaa"));
            }
        } catch (Throwable T) {
            throw sneakyThrow(T);
        }

    }

    @Override
    public boolean canPlace(World world, BlockPos pos, BlockState state, PlayerEntity player, Direction direction, float hitX, float hitY, float hitZ) {
        // The client always answers true, and the server's answer decides.
        if (world.isClient)
            return true;

        BlockEntity tileEntity = world.getBlockEntity(pos);
        if (tileEntity instanceof SmallBlockEntity) {
            // The answer comes from the block entity at pos, and any other entity, or none, gives
            // false.
            return ((SmallBlockEntity) tileEntity).isOpen(player);
        }

        return false;
    }

    @Override
    public Item getPickStack(World world, BlockPos pos) {
        // Returns Items.NONE, the same as getDroppedItem.
        return Items.NONE;
    }

    @Override
    public boolean isFullCube() {
        return false;
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
